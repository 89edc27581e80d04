package app.database.migrations

/**
 * Renders a table-level FOREIGN KEY clause, with a leading comma and an optional ON DELETE action,
 * to append to createTable's column list.
 */
class ForeignKey(
	private val foreignColumn: String,
	private val parentTableName: String,
	private val parentIdColumn: String,
	private val onDeleteMode: String?
) {

	override fun toString(): String {
		val deletion = if (onDeleteMode != null) "ON DELETE $onDeleteMode" else ""
		return ", FOREIGN KEY($foreignColumn) REFERENCES $parentTableName($parentIdColumn) $deletion"
	}
}
