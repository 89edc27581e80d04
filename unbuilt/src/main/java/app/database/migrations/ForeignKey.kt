package app.database.migrations

class ForeignKey(
	private val column: String,
	private val referencesTable: String,
	private val referencesColumn: String,
	private val onDelete: String?
) {

	/**
	 * Starts with a comma so it can be appended directly after the column list.
	 */
	override fun toString(): String {
		val deletion = if (onDelete != null) "ON DELETE $onDelete" else ""
		return ", FOREIGN KEY($column) REFERENCES $referencesTable($referencesColumn) $deletion"
	}
}
