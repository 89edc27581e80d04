/*
 * Stores and reads photo annotations in Room. Each annotation is a parent row in
 * annotation_objects plus a kind-specific child row (weed, disease, emergence, yellow trap,
 * pheromone trap or white cloth) whose annotationId points at the parent id. The constructor
 * builds insertion adapters that bind entity getters to positional parameters, a soft-delete
 * update adapter and two reusable delete statements, all on one RoomDatabase. The public
 * insert…Annotation methods open a transaction around the superclass version, and the protected
 * insert…Object overrides open their own nested one, so they join any transaction already open on
 * the thread. Per-photo list reads join the parent to one child table, drop soft-deleted parents
 * and map columns null-aware into models; per-id detailed reads return a Single from the first
 * joined row, and the gallery read returns a Flowable that re-queries when its source tables
 * change.
 */
package app.annotation;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sync.convert.AlgorithmConverter;

import com.lantalor.kolekti.data.annotation.db.entity.AnnotationDiseaseObjectDBEntity;
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationEmergenceObjectDBEntity;
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationObjectDBEntity;
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationPheromoneTrapObjectDBEntity;
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWeedObjectDBEntity;
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWhiteClothObjectDBEntity;
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationYellowTrapObjectDBEntity;
import com.lantalor.kolekti.data.annotation.db.model.AnnotationDiseaseObjectDBModel;
import com.lantalor.kolekti.data.annotation.db.model.AnnotationEmergenceObjectDBModel;
import com.lantalor.kolekti.data.annotation.db.model.AnnotationInsectObjectDBModel;
import com.lantalor.kolekti.data.annotation.db.model.AnnotationObjectSoftDeleteDBModel;
import com.lantalor.kolekti.data.annotation.db.model.AnnotationWeedObjectDBModel;
import com.lantalor.kolekti.data.annotation.db.model.AnnotationWhiteClothObjectDBModel;
import com.lantalor.kolekti.data.annotation.db.model.CountryDBModel;
import com.lantalor.kolekti.data.annotation.db.model.PositionDBModel;
import com.lantalor.kolekti.data.gallery.AnnotationWithPhotoDBModel;
import com.lantalor.kolekti.data.gallerydetail.DetailedDiseaseAnnotationWithPhotoDBModel;
import com.lantalor.kolekti.data.gallerydetail.DetailedEmergenceAnnotationWithPhotoDBModel;
import com.lantalor.kolekti.data.gallerydetail.DetailedEmptyAnnotationWithPhotoDBModel;
import com.lantalor.kolekti.data.gallerydetail.DetailedInsectAnnotationWithPhotoDBModel;
import com.lantalor.kolekti.data.gallerydetail.DetailedWeedAnnotationWithPhotoDBModel;
import com.lantalor.kolekti.data.gallerydetail.DetailedWhiteClothAnnotationWithPhotoDBModel;
import com.lantalor.kolekti.domain.synchronization.SyncState;
import com.lantalor.kolekti.domain.synchronization.model.AnnotationObjectIdDomainModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Overrides the AnnotationDao queries and inserts with direct RoomDatabase code. The multi-table
 * insert…Annotation overrides add only a transaction around the superclass version.
 */
public final class AnnotationObjectDao extends AnnotationDao {

	/**
	 * Turns the disease plant part into the text stored in annotation_disease_objects.plantPart
	 * and back. fromPlantPart is used while binding inserts, and toPlantPart while reading
	 * getDiseaseAnnotations.
	 */
	private final PlantPartConverter plantPartConverter = new PlantPartConverter();
	/**
	 * Used only by getAnnotationsWithPhotos, where fromStringValue turns the synch_events.state
	 * text into a SyncState. That text is null when no sync event joins.
	 */
	private final AlgorithmConverter synchStateConverter = new AlgorithmConverter();
	/**
	 * Every query, statement and transaction in the class runs on this database. The wrapper
	 * transactions and the nested ones opened by the object inserts therefore nest on the same
	 * connection.
	 */
	private final RoomDatabase database;
	/**
	 * One insertion adapter per table. Each insertAndReturnId call binds one entity into a
	 * compiled INSERT OR ABORT statement and returns the new rowid. A constraint violation aborts
	 * that statement with an exception instead of replacing or ignoring the row.
	 */
	private final EntityInsertionAdapter<AnnotationObjectDBEntity> annotationInsertionAdapter;
	private final EntityInsertionAdapter<AnnotationWeedObjectDBEntity> weedInsertionAdapter;
	private final EntityInsertionAdapter<AnnotationDiseaseObjectDBEntity> diseaseInsertionAdapter;
	private final EntityInsertionAdapter<AnnotationEmergenceObjectDBEntity> emergenceInsertionAdapter;
	private final EntityInsertionAdapter<AnnotationYellowTrapObjectDBEntity> yellowTrapInsertionAdapter;
	private final EntityInsertionAdapter<AnnotationPheromoneTrapObjectDBEntity> pheromoneTrapInsertionAdapter;
	private final EntityInsertionAdapter<AnnotationWhiteClothObjectDBEntity> whiteClothInsertionAdapter;
	/**
	 * Writes only id and softDeleted for each model and leaves the other annotation_objects
	 * columns as they are.
	 */
	private final EntityDeletionOrUpdateAdapter<AnnotationObjectSoftDeleteDBModel> softDeleteUpdateAdapter;
	/**
	 * Shared statements compile their SQL once and are handed out by acquire. Each use must be
	 * paired with release in a finally block so the next call can reuse the statement.
	 */
	private final SharedSQLiteStatement deleteAllStatement;
	private final SharedSQLiteStatement deleteByIdStatement;

	/**
	 * Builds every adapter and statement up front, and none touches the database until used. Each
	 * createQuery string fixes the column order its bind method must follow, so a column added to
	 * a query needs a bind at the matching 1-based index.
	 */
	public AnnotationObjectDao(RoomDatabase database) {
		this.database = database;
		// Binds the eight parent columns in the order of the INSERT column list. softDeleted is
		// stored as an integer, and the embedded country is flattened into countryName and
		// countryCode.
		annotationInsertionAdapter = new EntityInsertionAdapter<AnnotationObjectDBEntity>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `annotation_objects` (`id`,`photoId`,`weldeVo`,`algorithmType`,`weldeVoType`,`softDeleted`,`countryName`,`countryCode`) VALUES (?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AnnotationObjectDBEntity entity) {
				// A null id is bound as NULL rather than skipped, so every one of the eight
				// placeholders always receives a value.
				if (entity.getId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, entity.getId());
				}
				if (entity.getPhotoId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, entity.getPhotoId());
				}
				if (entity.getWeldeVo() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getWeldeVo());
				}
				if (entity.getAlgorithmType() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getAlgorithmType());
				}
				if (entity.getWeldeVoType() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.getWeldeVoType());
				}
				// Stored as 1 or 0. The reads in this class treat softDeleted == 0 as live and
				// softDeleted == 1 as removed.
				statement.bindLong(6, (long) (entity.getSoftDeleted() ? 1 : 0));
				// Country handling falls through to the shared bindNull(8) below. With no country,
				// both 7 and 8 become NULL; with a country whose code is null, the name is bound
				// and only 8 falls through. The early return after binding a code keeps 8 from
				// being overwritten with NULL.
				CountryDBModel country = entity.getCountry();
				if (country != null) {
					if (country.getCountryName() == null) {
						statement.bindNull(7);
					} else {
						statement.bindString(7, country.getCountryName());
					}
					if (country.getCountryCode() != null) {
						statement.bindString(8, country.getCountryCode());
						return;
					}
				} else {
					statement.bindNull(7);
				}
				statement.bindNull(8);
			}
		};
		// Weed child row. The position is flattened into markPositionX and markPositionY with the
		// same fall-through shape as the country block above, so a missing position or a missing Y
		// ends at bindNull(7).
		weedInsertionAdapter = new EntityInsertionAdapter<AnnotationWeedObjectDBEntity>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `annotation_weed_objects` (`id`,`annotationId`,`category`,`growthStage`,`cameraView`,`markPositionX`,`markPositionY`) VALUES (?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AnnotationWeedObjectDBEntity entity) {
				if (entity.getId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, entity.getId());
				}
				if (entity.getAnnotationId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, entity.getAnnotationId());
				}
				if (entity.getCategory() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getCategory());
				}
				if (entity.getGrowthStage() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getGrowthStage());
				}
				if (entity.getCameraView() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.getCameraView());
				}
				PositionDBModel position = entity.getPosition();
				if (position != null) {
					if (position.getMarkPositionX() == null) {
						statement.bindNull(6);
					} else {
						// The Float is widened to double for SQLite. A value such as 0.1f is
						// stored as 0.10000000149011612 and reads back as 0.1f through getFloat.
						statement.bindDouble(6, position.getMarkPositionX().floatValue());
					}
					if (position.getMarkPositionY() != null) {
						statement.bindDouble(7, position.getMarkPositionY().floatValue());
						return;
					}
				} else {
					statement.bindNull(6);
				}
				statement.bindNull(7);
			}
		};
		// Disease child row. plantPart goes through the shared converter, and infestationLevel is
		// stored as an integer from intValue.
		diseaseInsertionAdapter = new EntityInsertionAdapter<AnnotationDiseaseObjectDBEntity>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `annotation_disease_objects` (`id`,`annotationId`,`cropWeldeVo`,`plantPart`,`infestationLevel`) VALUES (?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AnnotationDiseaseObjectDBEntity entity) {
				if (entity.getId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, entity.getId());
				}
				if (entity.getAnnotationId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, entity.getAnnotationId());
				}
				if (entity.getCropWeldeVo() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getCropWeldeVo());
				}
				// Whatever fromPlantPart returns is bound, and a null result is stored as NULL.
				String plantPart = AnnotationObjectDao.this.plantPartConverter.fromPlantPart(entity.getPlantPart());
				if (plantPart == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, plantPart);
				}
				if (entity.getInfestationLevel() == null) {
					statement.bindNull(5);
				} else {
					statement.bindLong(5, entity.getInfestationLevel().intValue());
				}
			}
		};
		// Emergence child row. Unlike weed and white cloth, its growthStage is an integer column,
		// bound from intValue and read back with getInt.
		emergenceInsertionAdapter = new EntityInsertionAdapter<AnnotationEmergenceObjectDBEntity>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `annotation_emergence_objects` (`id`,`annotationId`,`growthStage`) VALUES (?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AnnotationEmergenceObjectDBEntity entity) {
				if (entity.getId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, entity.getId());
				}
				if (entity.getAnnotationId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, entity.getAnnotationId());
				}
				if (entity.getGrowthStage() == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, entity.getGrowthStage().intValue());
				}
			}
		};
		// The yellow-trap and pheromone-trap rows share the same four columns and the same
		// binding; only the target table differs.
		yellowTrapInsertionAdapter = new EntityInsertionAdapter<AnnotationYellowTrapObjectDBEntity>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `annotation_yellow_trap_objects` (`id`,`annotationId`,`count`,`cropWeldeVo`) VALUES (?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AnnotationYellowTrapObjectDBEntity entity) {
				if (entity.getId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, entity.getId());
				}
				if (entity.getAnnotationId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, entity.getAnnotationId());
				}
				if (entity.getCount() == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, entity.getCount().intValue());
				}
				if (entity.getCropWeldeVo() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getCropWeldeVo());
				}
			}
		};
		pheromoneTrapInsertionAdapter = new EntityInsertionAdapter<AnnotationPheromoneTrapObjectDBEntity>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `annotation_pheromone_trap_objects` (`id`,`annotationId`,`count`,`cropWeldeVo`) VALUES (?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AnnotationPheromoneTrapObjectDBEntity entity) {
				if (entity.getId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, entity.getId());
				}
				if (entity.getAnnotationId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, entity.getAnnotationId());
				}
				if (entity.getCount() == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, entity.getCount().intValue());
				}
				if (entity.getCropWeldeVo() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getCropWeldeVo());
				}
			}
		};
		// White-cloth child row. Its growth stage is text, and the position is flattened into
		// columns 4 and 5 with the same fall-through to bindNull(5) used for the weed position.
		whiteClothInsertionAdapter = new EntityInsertionAdapter<AnnotationWhiteClothObjectDBEntity>(database) {
			@Override
			public String createQuery() {
				return "INSERT OR ABORT INTO `annotation_white_cloth_objects` (`id`,`annotationId`,`growthStage`,`markPositionX`,`markPositionY`) VALUES (?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AnnotationWhiteClothObjectDBEntity entity) {
				if (entity.getId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, entity.getId());
				}
				if (entity.getAnnotationId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, entity.getAnnotationId());
				}
				if (entity.getGrowthStage() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getGrowthStage());
				}
				PositionDBModel position = entity.getPosition();
				if (position != null) {
					if (position.getMarkPositionX() == null) {
						statement.bindNull(4);
					} else {
						statement.bindDouble(4, position.getMarkPositionX().floatValue());
					}
					if (position.getMarkPositionY() != null) {
						statement.bindDouble(5, position.getMarkPositionY().floatValue());
						return;
					}
				} else {
					statement.bindNull(4);
				}
				statement.bindNull(5);
			}
		};
		// Full-entity update adapter; it is created but never kept or used.
		new EntityDeletionOrUpdateAdapter<AnnotationObjectDBEntity>(database) {
			@Override
			public String createQuery() {
				return "UPDATE OR ABORT `annotation_objects` SET `id` = ?,`photoId` = ?,`weldeVo` = ?,`algorithmType` = ?,`weldeVoType` = ?,`softDeleted` = ?,`countryName` = ?,`countryCode` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AnnotationObjectDBEntity entity) {
				if (entity.getId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, entity.getId());
				}
				if (entity.getPhotoId() == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, entity.getPhotoId());
				}
				if (entity.getWeldeVo() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getWeldeVo());
				}
				if (entity.getAlgorithmType() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getAlgorithmType());
				}
				if (entity.getWeldeVoType() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.getWeldeVoType());
				}
				statement.bindLong(6, (long) (entity.getSoftDeleted() ? 1 : 0));
				CountryDBModel country = entity.getCountry();
				if (country != null) {
					if (country.getCountryName() == null) {
						statement.bindNull(7);
					} else {
						statement.bindString(7, country.getCountryName());
					}
					if (country.getCountryCode() != null) {
						statement.bindString(8, country.getCountryCode());
					} else {
						statement.bindNull(8);
					}
				} else {
					statement.bindNull(7);
					statement.bindNull(8);
				}
				if (entity.getId() == null) {
					statement.bindNull(9);
				} else {
					statement.bindLong(9, entity.getId());
				}
			}
		};
		// handleMultiple runs this UPDATE once per model. The id is written back onto itself and
		// also used in the WHERE clause, so only softDeleted changes. A model with a null id binds
		// NULL to the WHERE, and since id = NULL is never true in SQL, nothing is updated.
		softDeleteUpdateAdapter = new EntityDeletionOrUpdateAdapter<AnnotationObjectSoftDeleteDBModel>(database) {
			@Override
			public String createQuery() {
				return "UPDATE OR ABORT `annotation_objects` SET `id` = ?,`softDeleted` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, AnnotationObjectSoftDeleteDBModel model) {
				if (model.getId() == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, model.getId());
				}
				statement.bindLong(2, (long) (model.getSoftDeleted() ? 1 : 0));
				if (model.getId() == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, model.getId());
				}
			}
		};
		// Hard-deletes every parent row regardless of softDeleted; this statement itself does not
		// touch any child table.
		deleteAllStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM annotation_objects";
			}
		};
		// Hard-deletes one parent row by id. SQLite treats == like =, and an id with no matching
		// row deletes nothing without an error.
		deleteByIdStatement = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM annotation_objects \n" +
						"\t\t\tWHERE id == ?";
			}
		};
	}

	/**
	 * Returns the shared immutable empty list, so a caller that tries to add to it gets
	 * UnsupportedOperationException.
	 */
	public static List<Class<?>> emptyClassList() {
		return Collections.emptyList();
	}

	/**
	 * Collects the ids of the other live annotations on a photo. For photo 7 holding ids 3, 4
	 * (soft-deleted) and 5, findIdsBetween(7, 5) returns [3]: 4 fails softDeleted == 0, and 5 is
	 * the excluded id.
	 */
	@Override
	public List<Long> findIdsBetween(long photoId, long exceptId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT annotation_objects.id FROM annotation_objects\n" +
				"\t\t\tWHERE photoId = ? \n" +
				"\t\t\tAND annotation_objects.softDeleted == 0 \n" +
				"\t\t\tAND annotation_objects.id != ?",
				2);
		query.bindLong(1, photoId);
		query.bindLong(2, exceptId);
		// Guards against running this blocking read from inside a suspending transaction on the
		// calling thread; it throws before any cursor is opened.
		database.assertNotSuspendingTransaction();
		// The cursor is drained into the list inside the try block. The finally block closes it
		// and returns the pooled RoomSQLiteQuery with release, so the query object must not be
		// used after this method returns.
		Cursor cursor = DBUtil.query(database, query, false, null);
		List<Long> list;
		try {
			// getCount only presizes the list. Rows are still read one at a time by moveToNext,
			// which starts before the first row.
			list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				// A NULL id is kept as a null entry rather than being skipped.
				list.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
			}
		} finally {
			cursor.close();
			query.release();
		}
		return list;
	}

	/**
	 * Reads pheromone-trap annotations for a photo. The JOIN is inner, so a parent without a
	 * pheromone-trap child is left out, and a parent with two child rows yields two models.
	 */
	@Override
	public List<AnnotationInsectObjectDBModel> getInsectAnnotations(long photoId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT annotation_objects.id AS annotationId,\n" +
				"\t\t\tannotation_objects.weldeVo AS weldeVo,\n" +
				"\t\t\tannotation_objects.algorithmType, annotation_objects.photoId,\n" +
				"\t\t\tannotation_objects.countryCode, annotation_objects.countryName,\n" +
				"\t\t\tannotation_pheromone_trap_objects.id AS annotationInsectId,\n" +
				"\t\t\tannotation_pheromone_trap_objects.count,\n" +
				"\t\t\tannotation_pheromone_trap_objects.cropWeldeVo\n" +
				"\t\t\tFROM annotation_objects\n" +
				"\t\t\tJOIN annotation_pheromone_trap_objects ON annotation_objects.id = annotation_pheromone_trap_objects.annotationId\n" +
				"\t\t\tWHERE photoId = ? AND annotation_objects.softDeleted == 0",
				1);
		query.bindLong(1, photoId);
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false, null);
		List<AnnotationInsectObjectDBModel> list;
		try {
			// Column indexes are looked up by alias once, before the loop. getColumnIndexOrThrow
			// fails at once if a SELECT alias is renamed without updating these names.
			int annotationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationId");
			int weldeVoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weldeVo");
			int algorithmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "algorithmType");
			int photoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoId");
			int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
			int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
			int annotationInsectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationInsectId");
			int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
			int cropWeldeVoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cropWeldeVo");
			list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				// Every column is copied behind an isNull check, so SQL NULL becomes a Java null
				// rather than the 0 or default that getLong or getInt would hand back.
				AnnotationInsectObjectDBModel model = new AnnotationInsectObjectDBModel();
				model.setAnnotationId(cursor.isNull(annotationIdIndex) ? null : Long.valueOf(cursor.getLong(annotationIdIndex)));
				model.setWeldeVo(cursor.isNull(weldeVoIndex) ? null : cursor.getString(weldeVoIndex));
				model.setAlgorithmType(cursor.isNull(algorithmTypeIndex) ? null : cursor.getString(algorithmTypeIndex));
				model.setPhotoId(cursor.isNull(photoIdIndex) ? null : Long.valueOf(cursor.getLong(photoIdIndex)));
				model.setCountryCode(cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex));
				model.setCountryName(cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex));
				model.setAnnotationInsectId(cursor.isNull(annotationInsectIdIndex) ? null : Long.valueOf(cursor.getLong(annotationInsectIdIndex)));
				model.setCount(cursor.isNull(countIndex) ? null : Integer.valueOf(cursor.getInt(countIndex)));
				model.setCropWeldeVo(cursor.isNull(cropWeldeVoIndex) ? null : cursor.getString(cropWeldeVoIndex));
				list.add(model);
			}
		} finally {
			cursor.close();
			query.release();
		}
		return list;
	}

	/**
	 * Returns soft-deleted annotations whose photo has a sync event in one of the given states,
	 * with that event id and the photo path. The WHERE tests synch_events.state, so a photo
	 * without any sync event gives a NULL state and its annotations are dropped despite the outer
	 * join. A photo with several matching events yields one row per event.
	 */
	@Override
	public List<AnnotationObjectIdDomainModel> findObjectIdsByUuids(List<String> syncStates) {
		StringBuilder builder = StringUtil.newStringBuilder();
		builder.append("SELECT annotation_objects.id, synch_events.id AS syncEventId, annotation_objects.photoId, photos.path AS photoPath");
		builder.append("\n");
		builder.append("\t\t\tFROM annotation_objects");
		builder.append("\n");
		builder.append("\t\t\tLEFT OUTER JOIN synch_events ON annotation_objects.photoId = synch_events.resourceId");
		builder.append("\n");
		builder.append("\t\t\tJOIN photos ON annotation_objects.photoId = photos.id");
		builder.append("\n");
		// softDeleted == 1 selects annotations already marked removed, the reverse of the
		// per-photo list reads.
		builder.append("\t\t\tWHERE annotation_objects.softDeleted == 1 AND synch_events.state IN (");
		int size = syncStates.size();
		// With two states the SQL ends in "IN (?,?)", and the loop below binds them at indexes 1
		// and 2.
		StringUtil.appendPlaceholders(builder, size);
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
		int argIndex = 1;
		// Arguments are bound from index 1 in list order, one per element including null ones. The
		// count passed to RoomSQLiteQuery.f therefore equals the list size. An empty list binds nothing.
		for (String state : syncStates) {
			if (state == null) {
				query.bindNull(argIndex);
			} else {
				query.bindString(argIndex, state);
			}
			argIndex++;
		}
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false, null);
		List<AnnotationObjectIdDomainModel> result;
		try {
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int syncEventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncEventId");
			int photoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoId");
			int photoPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoPath");
			result = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
				Long syncEventId = cursor.isNull(syncEventIdIndex) ? null : Long.valueOf(cursor.getLong(syncEventIdIndex));
				Long photoId = cursor.isNull(photoIdIndex) ? null : Long.valueOf(cursor.getLong(photoIdIndex));
				String photoPath = cursor.isNull(photoPathIndex) ? null : cursor.getString(photoPathIndex);
				// The photos join is inner, so every returned row has a real photo row behind its
				// photoId and photoPath.
				result.add(new AnnotationObjectIdDomainModel(id, syncEventId, photoId, photoPath));
			}
		} finally {
			cursor.close();
			query.release();
		}
		return result;
	}

	/**
	 * Reads live weed annotations on a photo together with their mark position. The weed_objects
	 * alias keeps the child columns apart from the parent's.
	 */
	@Override
	public List<AnnotationWeedObjectDBModel> getWeedAnnotations(long photoId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT annotation_objects.id AS annotationId,\n" +
				"\t\t\tannotation_objects.weldeVo AS weldeVo,\n" +
				"\t\t\tannotation_objects.algorithmType, annotation_objects.photoId,\n" +
				"\t\t\tannotation_objects.countryCode, annotation_objects.countryName,\n" +
				"\t\t\tweed_objects.id AS annotationWeedId, weed_objects.cameraView,\n" +
				"\t\t\tweed_objects.category, weed_objects.growthStage,\n" +
				"\t\t\tweed_objects.markPositionX, weed_objects.markPositionY\n" +
				"\t\t\tFROM annotation_objects\n" +
				"\t\t\tJOIN annotation_weed_objects AS weed_objects ON annotation_objects.id = weed_objects.annotationId\n" +
				"\t\t\tWHERE photoId = ? AND annotation_objects.softDeleted == 0",
				1);
		query.bindLong(1, photoId);
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false, null);
		List<AnnotationWeedObjectDBModel> list;
		try {
			int annotationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationId");
			int weldeVoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weldeVo");
			int algorithmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "algorithmType");
			int photoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoId");
			int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
			int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
			int annotationWeedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationWeedId");
			int cameraViewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cameraView");
			int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
			int growthStageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "growthStage");
			int markPositionXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markPositionX");
			int markPositionYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markPositionY");
			list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				// A position object is built only when at least one coordinate is stored. A row
				// with X 0.5 and Y NULL gives PositionDBModel(0.5, null), while both NULL gives no
				// position. So an entity inserted with PositionDBModel(null, null) reads back with
				// a null position.
				PositionDBModel position;
				if (cursor.isNull(markPositionXIndex) && cursor.isNull(markPositionYIndex)) {
					position = null;
				} else {
					// Each coordinate is still null-checked on its own, because one of the two may
					// be NULL here.
					Float markPositionX = cursor.isNull(markPositionXIndex) ? null : Float.valueOf(cursor.getFloat(markPositionXIndex));
					Float markPositionY;
					if (cursor.isNull(markPositionYIndex)) {
						markPositionY = null;
					} else {
						markPositionY = cursor.getFloat(markPositionYIndex);
					}
					position = new PositionDBModel(markPositionX, markPositionY);
				}
				AnnotationWeedObjectDBModel model = new AnnotationWeedObjectDBModel();
				model.setAnnotationId(cursor.isNull(annotationIdIndex) ? null : Long.valueOf(cursor.getLong(annotationIdIndex)));
				model.setWeldeVo(cursor.isNull(weldeVoIndex) ? null : cursor.getString(weldeVoIndex));
				model.setAlgorithmType(cursor.isNull(algorithmTypeIndex) ? null : cursor.getString(algorithmTypeIndex));
				model.setPhotoId(cursor.isNull(photoIdIndex) ? null : Long.valueOf(cursor.getLong(photoIdIndex)));
				model.setCountryCode(cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex));
				model.setCountryName(cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex));
				model.setAnnotationWeedId(cursor.isNull(annotationWeedIdIndex) ? null : Long.valueOf(cursor.getLong(annotationWeedIdIndex)));
				model.setCameraView(cursor.isNull(cameraViewIndex) ? null : cursor.getString(cameraViewIndex));
				model.setCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
				model.setGrowthStage(cursor.isNull(growthStageIndex) ? null : cursor.getString(growthStageIndex));
				model.setPositionDBModel(position);
				list.add(model);
			}
		} finally {
			cursor.close();
			query.release();
		}
		return list;
	}

	/**
	 * Reads live white-cloth annotations on a photo. The position follows the same both-NULL rule
	 * as the weed read.
	 */
	@Override
	public List<AnnotationWhiteClothObjectDBModel> getWhiteClothAnnotations(long photoId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT annotation_objects.id AS annotationId,\n" +
				"\t\t\tannotation_objects.weldeVo AS weldeVo,\n" +
				"\t\t\tannotation_objects.algorithmType, annotation_objects.photoId,\n" +
				"\t\t\tannotation_objects.countryCode, annotation_objects.countryName,\n" +
				"\t\t\twhite_cloth_objects.id AS annotationWhiteClothId,\n" +
				"\t\t\twhite_cloth_objects.growthStage,\n" +
				"\t\t\twhite_cloth_objects.markPositionX, white_cloth_objects.markPositionY\n" +
				"\t\t\tFROM annotation_objects\n" +
				"\t\t\tJOIN annotation_white_cloth_objects AS white_cloth_objects ON annotation_objects.id = white_cloth_objects.annotationId\n" +
				"\t\t\tWHERE photoId = ? AND annotation_objects.softDeleted == 0",
				1);
		query.bindLong(1, photoId);
		database.assertNotSuspendingTransaction();
		RoomDatabase db = database;
		// markPositionY lives outside the loop and is assigned only when the column is not NULL,
		// so it has to be cleared after every row.
		Float markPositionY = null;
		Cursor cursor = DBUtil.query(db, query, false, null);
		List<AnnotationWhiteClothObjectDBModel> list;
		try {
			int annotationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationId");
			int weldeVoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weldeVo");
			int algorithmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "algorithmType");
			int photoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoId");
			int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
			int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
			int annotationWhiteClothIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationWhiteClothId");
			int growthStageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "growthStage");
			int markPositionXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markPositionX");
			int markPositionYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markPositionY");
			list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				PositionDBModel position;
				if (cursor.isNull(markPositionXIndex) && cursor.isNull(markPositionYIndex)) {
					position = null;
				} else {
					Float markPositionX = cursor.isNull(markPositionXIndex) ? null : Float.valueOf(cursor.getFloat(markPositionXIndex));
					if (!cursor.isNull(markPositionYIndex)) {
						markPositionY = cursor.getFloat(markPositionYIndex);
					}
					position = new PositionDBModel(markPositionX, markPositionY);
				}
				AnnotationWhiteClothObjectDBModel model = new AnnotationWhiteClothObjectDBModel();
				model.setAnnotationId(cursor.isNull(annotationIdIndex) ? null : Long.valueOf(cursor.getLong(annotationIdIndex)));
				model.setWeldeVo(cursor.isNull(weldeVoIndex) ? null : cursor.getString(weldeVoIndex));
				model.setAlgorithmType(cursor.isNull(algorithmTypeIndex) ? null : cursor.getString(algorithmTypeIndex));
				model.setPhotoId(cursor.isNull(photoIdIndex) ? null : Long.valueOf(cursor.getLong(photoIdIndex)));
				model.setCountryCode(cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex));
				model.setCountryName(cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex));
				model.setAnnotationWhiteClothId(cursor.isNull(annotationWhiteClothIdIndex) ? null : Long.valueOf(cursor.getLong(annotationWhiteClothIdIndex)));
				model.setGrowthStage(cursor.isNull(growthStageIndex) ? null : cursor.getString(growthStageIndex));
				model.setPositionDBModel(position);
				list.add(model);
				// Resets Y for the next row; without this, a row whose Y is NULL would reuse the
				// previous row's Y. For rows (1.0, 2.0) then (3.0, NULL), the second position is
				// (3.0, null) only because of this reset.
				markPositionY = null;
			}
		} finally {
			cursor.close();
			query.release();
		}
		return list;
	}

	/**
	 * Same mapping as getInsectAnnotations, but the child rows come from
	 * annotation_yellow_trap_objects.
	 */
	@Override
	public List<AnnotationInsectObjectDBModel> getInsectAnnotationsByPhoto(long photoId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT annotation_objects.id AS annotationId,\n" +
				"\t\t\tannotation_objects.weldeVo AS weldeVo,\n" +
				"\t\t\tannotation_objects.algorithmType, annotation_objects.photoId,\n" +
				"\t\t\tannotation_objects.countryCode, annotation_objects.countryName,\n" +
				"\t\t\tannotation_yellow_trap_objects.id AS annotationInsectId,\n" +
				"\t\t\tannotation_yellow_trap_objects.count,\n" +
				"\t\t\tannotation_yellow_trap_objects.cropWeldeVo\n" +
				"\t\t\tFROM annotation_objects\n" +
				"\t\t\tJOIN annotation_yellow_trap_objects ON annotation_objects.id = annotation_yellow_trap_objects.annotationId\n" +
				"\t\t\tWHERE photoId = ? AND annotation_objects.softDeleted == 0",
				1);
		query.bindLong(1, photoId);
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false, null);
		List<AnnotationInsectObjectDBModel> list;
		try {
			int annotationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationId");
			int weldeVoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weldeVo");
			int algorithmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "algorithmType");
			int photoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoId");
			int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
			int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
			int annotationInsectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationInsectId");
			int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
			int cropWeldeVoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cropWeldeVo");
			list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				AnnotationInsectObjectDBModel model = new AnnotationInsectObjectDBModel();
				model.setAnnotationId(cursor.isNull(annotationIdIndex) ? null : Long.valueOf(cursor.getLong(annotationIdIndex)));
				model.setWeldeVo(cursor.isNull(weldeVoIndex) ? null : cursor.getString(weldeVoIndex));
				model.setAlgorithmType(cursor.isNull(algorithmTypeIndex) ? null : cursor.getString(algorithmTypeIndex));
				model.setPhotoId(cursor.isNull(photoIdIndex) ? null : Long.valueOf(cursor.getLong(photoIdIndex)));
				model.setCountryCode(cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex));
				model.setCountryName(cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex));
				model.setAnnotationInsectId(cursor.isNull(annotationInsectIdIndex) ? null : Long.valueOf(cursor.getLong(annotationInsectIdIndex)));
				model.setCount(cursor.isNull(countIndex) ? null : Integer.valueOf(cursor.getInt(countIndex)));
				model.setCropWeldeVo(cursor.isNull(cropWeldeVoIndex) ? null : cursor.getString(cropWeldeVoIndex));
				list.add(model);
			}
		} finally {
			cursor.close();
			query.release();
		}
		return list;
	}

	/**
	 * All models are updated inside one transaction. If any UPDATE throws,
	 * setTransactionSuccessful is skipped and endTransaction rolls back the earlier updates of the
	 * same call.
	 */
	@Override
	public void softDeleteAnnotations(List<AnnotationObjectSoftDeleteDBModel> annotationsToDelete) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// Each model is one UPDATE; an empty list opens and commits a transaction that changes
			// nothing.
			softDeleteUpdateAdapter.handleMultiple(annotationsToDelete);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Returns the number of parent rows removed, as reported by executeUpdateDelete, which is zero
	 * on an empty table.
	 */
	@Override
	public int deleteAll() {
		database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = deleteAllStatement.acquire();
		database.beginTransaction();
		int affectedRows;
		try {
			// The delete commits only if it completes. The release in finally returns the
			// statement even when the delete throws.
			affectedRows = statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteAllStatement.release(statement);
		}
		return affectedRows;
	}

	/**
	 * Hard-deletes one parent row. Unlike softDeleteAnnotations, this also removes the row from
	 * the reads that look for softDeleted == 1.
	 */
	@Override
	public void deleteAnnotation(long annotationId) {
		database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = deleteByIdStatement.acquire();
		statement.bindLong(1, annotationId);
		database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteByIdStatement.release(statement);
		}
	}

	/**
	 * Inserts only the parent annotation_objects row and returns the rowid from insertAndReturnId.
	 * The joins in this class find child rows through annotationId = annotation_objects.id.
	 */
	@Override
	public long insertAnnotation(AnnotationObjectDBEntity annotationObjectDBEntity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long rowId;
		try {
			// With INSERT OR ABORT, a duplicate key throws here, which skips
			// setTransactionSuccessful so the transaction is rolled back.
			rowId = annotationInsertionAdapter.insertAndReturnId(annotationObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return rowId;
	}

	/**
	 * Wraps the superclass version in one transaction on this database. If it throws,
	 * setTransactionSuccessful is never reached, and endTransaction rolls back everything written
	 * on this database during the call together.
	 */
	@Override
	public void insertDiseaseAnnotation(AnnotationObjectDBEntity annotationObjectDBEntity,
										AnnotationDiseaseObjectDBEntity annotationDiseaseObjectDBEntity) {
		database.beginTransaction();
		try {
			super.insertDiseaseAnnotation(annotationObjectDBEntity, annotationDiseaseObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Inserts one disease child row and returns its rowid. The begin and end pair nests inside any
	 * transaction already open on this thread, so the row is committed only when the outermost
	 * transaction commits.
	 */
	@Override
	protected long insertDiseaseObject(AnnotationDiseaseObjectDBEntity diseaseObjectDBEntity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long rowId;
		try {
			rowId = diseaseInsertionAdapter.insertAndReturnId(diseaseObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return rowId;
	}

	/**
	 * Same transaction wrapper as insertDiseaseAnnotation, around the superclass emergence insert.
	 */
	@Override
	public void insertEmergenceAnnotation(AnnotationObjectDBEntity annotationObjectDBEntity,
										  AnnotationEmergenceObjectDBEntity emergenceObjectDBEntity) {
		database.beginTransaction();
		try {
			super.insertEmergenceAnnotation(annotationObjectDBEntity, emergenceObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Inserts one emergence child row in a transaction that nests inside any already open, and
	 * returns its rowid.
	 */
	@Override
	protected long insertEmergenceObject(AnnotationEmergenceObjectDBEntity emergenceObjectDBEntity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long rowId;
		try {
			rowId = emergenceInsertionAdapter.insertAndReturnId(emergenceObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return rowId;
	}

	/**
	 * Same transaction wrapper as insertDiseaseAnnotation, around the superclass pheromone-trap
	 * insert.
	 */
	@Override
	public void insertPheromoneTrapAnnotation(AnnotationObjectDBEntity annotationObjectDBEntity,
											  AnnotationPheromoneTrapObjectDBEntity pheromoneTrapObjectDBEntity) {
		database.beginTransaction();
		try {
			super.insertPheromoneTrapAnnotation(annotationObjectDBEntity, pheromoneTrapObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Inserts one pheromone-trap child row in a nested transaction and returns its rowid.
	 */
	@Override
	protected long insertPheromoneTrapObject(AnnotationPheromoneTrapObjectDBEntity pheromoneTrapObjectDBEntity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long rowId;
		try {
			rowId = pheromoneTrapInsertionAdapter.insertAndReturnId(pheromoneTrapObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return rowId;
	}

	/**
	 * Same transaction wrapper as insertDiseaseAnnotation, around the superclass weed insert.
	 */
	@Override
	public void insertWeedAnnotation(AnnotationObjectDBEntity annotationObjectDBEntity,
									 AnnotationWeedObjectDBEntity weedObjectDBEntity) {
		database.beginTransaction();
		try {
			super.insertWeedAnnotation(annotationObjectDBEntity, weedObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Inserts one weed child row in a nested transaction and returns its rowid.
	 */
	@Override
	protected long insertWeedObject(AnnotationWeedObjectDBEntity weedObjectDBEntity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long rowId;
		try {
			rowId = weedInsertionAdapter.insertAndReturnId(weedObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return rowId;
	}

	/**
	 * Same transaction wrapper as insertDiseaseAnnotation, around the superclass white-cloth
	 * insert.
	 */
	@Override
	public void insertWhiteClothAnnotation(AnnotationObjectDBEntity annotationObjectDBEntity,
										   AnnotationWhiteClothObjectDBEntity whiteClothObjectDBEntity) {
		database.beginTransaction();
		try {
			super.insertWhiteClothAnnotation(annotationObjectDBEntity, whiteClothObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Inserts one white-cloth child row in a nested transaction and returns its rowid.
	 */
	@Override
	protected long insertWhiteClothObject(AnnotationWhiteClothObjectDBEntity whiteClothObjectDBEntity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long rowId;
		try {
			rowId = whiteClothInsertionAdapter.insertAndReturnId(whiteClothObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return rowId;
	}

	/**
	 * Same transaction wrapper as insertDiseaseAnnotation, around the superclass yellow-trap
	 * insert.
	 */
	@Override
	public void insertYellowTrapAnnotation(AnnotationObjectDBEntity annotationObjectDBEntity,
										   AnnotationYellowTrapObjectDBEntity yellowTrapObjectDBEntity) {
		database.beginTransaction();
		try {
			super.insertYellowTrapAnnotation(annotationObjectDBEntity, yellowTrapObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Inserts one yellow-trap child row in a nested transaction and returns its rowid.
	 */
	@Override
	protected long insertYellowTrapObject(AnnotationYellowTrapObjectDBEntity yellowTrapObjectDBEntity) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long rowId;
		try {
			rowId = yellowTrapInsertionAdapter.insertAndReturnId(yellowTrapObjectDBEntity);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return rowId;
	}

	/**
	 * Returns the country stored on the first annotation row found for the photo, or null when the
	 * photo has none. The query neither filters soft-deleted rows nor orders them, so with several
	 * annotations the chosen row is whichever SQLite returns first.
	 */
	@Override
	public CountryDBModel getCountry(long photoId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT annotation_objects.countryCode, annotation_objects.countryName\n" +
				"\t\t\tFROM annotation_objects\n" +
				"\t\t\tWHERE photoId = ?",
				1);
		query.bindLong(1, photoId);
		database.assertNotSuspendingTransaction();
		RoomDatabase db = database;
		String missingName = null;
		CountryDBModel country = null;
		Cursor cursor = DBUtil.query(db, query, false, null);
		try {
			int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
			int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
			if (cursor.moveToFirst()) {
				String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
				String countryName = !cursor.isNull(countryNameIndex) ? cursor.getString(countryNameIndex) : missingName;
				// The constructor takes the name first and the code second, the reverse of the
				// SELECT column order.
				country = new CountryDBModel(countryName, countryCode);
			}
		} finally {
			cursor.close();
			query.release();
		}
		return country;
	}

	/**
	 * Looks up one annotation by id, whether soft-deleted or not. It maps the first joined row
	 * into a disease detail with the photo path, the looked-up names, the plant part text and the
	 * infestation level.
	 */
	@Override
	public Single<DetailedDiseaseAnnotationWithPhotoDBModel> getDetailedDiseaseAnnotations(long id) {
		// latinName matches the annotation's weldeVo on both value and weldeVoType. crop matches
		// cropWeldeVo against CROP entries by value only. Both are outer joins, so a missing code
		// leaves the name null and keeps the row. The photo and disease joins are inner, so a
		// missing one empties the result.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT photos.path, eppocodes.latinName, crop_eppocodes.latinName AS crop,\n" +
				"\t\t\tdisease_objects.plantPart, disease_objects.infestationLevel\n" +
				"\t\tFROM annotation_objects\n" +
				"\t\tJOIN photos ON annotation_objects.photoId = photos.id\n" +
				"\t\tJOIN annotation_disease_objects AS disease_objects ON annotation_objects.id = disease_objects.annotationId\n" +
				"\t\tLEFT OUTER JOIN eppocodes ON annotation_objects.weldeVo = eppocodes.value AND annotation_objects.weldeVoType = eppocodes.weldeVoType\n" +
				"\t\tLEFT OUTER JOIN (SELECT value, latinName, weldevo_id FROM eppocodes WHERE weldeVoType = 'CROP') AS crop_eppocodes\n" +
				"\t\tON disease_objects.cropWeldeVo = crop_eppocodes.value\n" +
				"\t\tWHERE annotation_objects.id = ?",
				1);
		query.bindLong(1, id);
		// The Single runs call on each subscription and keeps using the bound query, which is why
		// release is deferred to finalize rather than done after the first read.
		return RxRoom.createSingle(new Callable<DetailedDiseaseAnnotationWithPhotoDBModel>() {
			@Override
			public DetailedDiseaseAnnotationWithPhotoDBModel call() {
				RoomDatabase db = AnnotationObjectDao.this.database;
				RoomSQLiteQuery sourceQuery = query;
				Integer missingLevel = null;
				DetailedDiseaseAnnotationWithPhotoDBModel model = null;
				Cursor cursor = DBUtil.query(db, sourceQuery, false, null);
				try {
					int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
					int latinNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latinName");
					int cropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crop");
					int plantPartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plantPart");
					int infestationLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "infestationLevel");
					// Only the first row is mapped, so extra rows caused by duplicate lookup
					// matches are ignored.
					if (cursor.moveToFirst()) {
						String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
						String latinName = cursor.isNull(latinNameIndex) ? null : cursor.getString(latinNameIndex);
						String crop = cursor.isNull(cropIndex) ? null : cursor.getString(cropIndex);
						String plantPart = cursor.isNull(plantPartIndex) ? null : cursor.getString(plantPartIndex);
						Integer infestationLevel = !cursor.isNull(infestationLevelIndex) ? Integer.valueOf(cursor.getInt(infestationLevelIndex)) : missingLevel;
						model = new DetailedDiseaseAnnotationWithPhotoDBModel(path, latinName, crop, infestationLevel, plantPart);
					}
					// No row means there is no annotation with this id, or no photo or disease row
					// joined to it. The exception reaches subscribers as the Single's error.
					if (model == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
				} finally {
					cursor.close();
				}
				return model;
			}

			// Returns the query to Room's pool once this callable is garbage collected, after
			// which no further subscription can run it.
			@Override
			protected void finalize() {
				query.release();
			}
		});
	}

	/**
	 * Emergence detail by annotation id. Only the annotation's own code is looked up, returned as
	 * cropName, and growthStage is read as an integer.
	 */
	@Override
	public Single<DetailedEmergenceAnnotationWithPhotoDBModel> getDetailedEmergenceAnnotations(long id) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT photos.path, eppocodes.latinName AS cropName,\n" +
				"\t\t\temergence_objects.growthStage\n" +
				"\t\tFROM annotation_objects\n" +
				"\t\tJOIN photos ON annotation_objects.photoId = photos.id\n" +
				"\t\tJOIN annotation_emergence_objects AS emergence_objects ON annotation_objects.id = emergence_objects.annotationId\n" +
				"\t\tLEFT OUTER JOIN eppocodes ON annotation_objects.weldeVo = eppocodes.value AND annotation_objects.weldeVoType = eppocodes.weldeVoType\n" +
				"\t\tWHERE annotation_objects.id = ?",
				1);
		query.bindLong(1, id);
		return RxRoom.createSingle(new Callable<DetailedEmergenceAnnotationWithPhotoDBModel>() {
			@Override
			public DetailedEmergenceAnnotationWithPhotoDBModel call() {
				RoomDatabase db = AnnotationObjectDao.this.database;
				RoomSQLiteQuery sourceQuery = query;
				Integer missingStage = null;
				DetailedEmergenceAnnotationWithPhotoDBModel model = null;
				Cursor cursor = DBUtil.query(db, sourceQuery, false, null);
				try {
					int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
					int cropNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cropName");
					int growthStageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "growthStage");
					if (cursor.moveToFirst()) {
						String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
						String cropName = cursor.isNull(cropNameIndex) ? null : cursor.getString(cropNameIndex);
						Integer growthStage = !cursor.isNull(growthStageIndex) ? Integer.valueOf(cursor.getInt(growthStageIndex)) : missingStage;
						model = new DetailedEmergenceAnnotationWithPhotoDBModel(path, cropName, growthStage);
					}
					if (model == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
				} finally {
					cursor.close();
				}
				return model;
			}

			@Override
			protected void finalize() {
				query.release();
			}
		});
	}

	/**
	 * Needs only the photo path, so an annotation of any kind that has a photo row gives a result.
	 */
	@Override
	public Single<DetailedEmptyAnnotationWithPhotoDBModel> getDetailedEmptyAnnotations(long id) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n" +
				"\t\tSELECT photos.path\n" +
				"\t\tFROM annotation_objects\n" +
				"\t\tJOIN photos ON annotation_objects.photoId = photos.id\n" +
				"\t\tWHERE annotation_objects.id = ?",
				1);
		query.bindLong(1, id);
		return RxRoom.createSingle(new Callable<DetailedEmptyAnnotationWithPhotoDBModel>() {
			@Override
			public DetailedEmptyAnnotationWithPhotoDBModel call() {
				RoomDatabase db = AnnotationObjectDao.this.database;
				RoomSQLiteQuery sourceQuery = query;
				String missingPath = null;
				DetailedEmptyAnnotationWithPhotoDBModel model = null;
				Cursor cursor = DBUtil.query(db, sourceQuery, false, null);
				try {
					int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
					if (cursor.moveToFirst()) {
						String path = !cursor.isNull(pathIndex) ? cursor.getString(pathIndex) : missingPath;
						model = new DetailedEmptyAnnotationWithPhotoDBModel(path);
					}
					if (model == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
				} finally {
					cursor.close();
				}
				return model;
			}

			@Override
			protected void finalize() {
				query.release();
			}
		});
	}

	/**
	 * Pheromone-trap detail. latinName comes from the annotation's own code, and cropName from the
	 * trap's cropWeldeVo matched against CROP entries only. Either name stays null when nothing
	 * matches.
	 */
	@Override
	public Single<DetailedInsectAnnotationWithPhotoDBModel> getDetailedPheromoneAnnotations(long id) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT photos.path, \n" +
				"\t\t\teppocodes.latinName,\n" +
				"\t\t\tannotation_pheromone_trap_objects.count,\n" +
				"\t\t\tcrop_eppocodes.latinName as cropName\n" +
				"\t\tFROM annotation_objects\n" +
				"\t\tJOIN photos ON annotation_objects.photoId = photos.id\n" +
				"\t\tJOIN annotation_pheromone_trap_objects ON annotation_objects.id = annotation_pheromone_trap_objects.annotationId\n" +
				"\t\tLEFT OUTER JOIN eppocodes ON annotation_objects.weldeVo = eppocodes.value AND annotation_objects.weldeVoType = eppocodes.weldeVoType\n" +
				"\t\tLEFT OUTER JOIN (SELECT value, latinName, weldevo_id FROM eppocodes WHERE weldeVoType = 'CROP') AS crop_eppocodes\n" +
				"\t\tON annotation_pheromone_trap_objects.cropWeldeVo = crop_eppocodes.value\n" +
				"\t\tWHERE annotation_objects.id = ?",
				1);
		query.bindLong(1, id);
		return RxRoom.createSingle(new Callable<DetailedInsectAnnotationWithPhotoDBModel>() {
			@Override
			public DetailedInsectAnnotationWithPhotoDBModel call() {
				RoomDatabase db = AnnotationObjectDao.this.database;
				RoomSQLiteQuery sourceQuery = query;
				String missingCropName = null;
				DetailedInsectAnnotationWithPhotoDBModel model = null;
				Cursor cursor = DBUtil.query(db, sourceQuery, false, null);
				try {
					int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
					int latinNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latinName");
					int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
					int cropNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cropName");
					if (cursor.moveToFirst()) {
						String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
						String latinName = cursor.isNull(latinNameIndex) ? null : cursor.getString(latinNameIndex);
						Integer count = cursor.isNull(countIndex) ? null : Integer.valueOf(cursor.getInt(countIndex));
						String cropName = !cursor.isNull(cropNameIndex) ? cursor.getString(cropNameIndex) : missingCropName;
						model = new DetailedInsectAnnotationWithPhotoDBModel(path, latinName, count, cropName);
					}
					if (model == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
				} finally {
					cursor.close();
				}
				return model;
			}

			@Override
			protected void finalize() {
				query.release();
			}
		});
	}

	/**
	 * Weed detail by annotation id, with the photo path, category, looked-up latin name, growth
	 * stage, camera view and mark position.
	 */
	@Override
	public Single<DetailedWeedAnnotationWithPhotoDBModel> getDetailedWeedAnnotations(long id) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT photos.path, weed_objects.category, eppocodes.latinName, weed_objects.growthStage, weed_objects.cameraView,\n" +
				"\t\t\tweed_objects.markPositionX, weed_objects.markPositionY\n" +
				"\t\t\tFROM annotation_objects\n" +
				"\t\t\tJOIN photos ON annotation_objects.photoId = photos.id\n" +
				"\t\t\tJOIN annotation_weed_objects AS weed_objects ON annotation_objects.id = weed_objects.annotationId\n" +
				"\t\t\tLEFT OUTER JOIN eppocodes ON annotation_objects.weldeVo = eppocodes.value AND annotation_objects.weldeVoType = eppocodes.weldeVoType\n" +
				"\t\t\tWHERE annotation_objects.id = ?",
				1);
		query.bindLong(1, id);
		return RxRoom.createSingle(new Callable<DetailedWeedAnnotationWithPhotoDBModel>() {
			@Override
			public DetailedWeedAnnotationWithPhotoDBModel call() {
				RoomDatabase db = AnnotationObjectDao.this.database;
				RoomSQLiteQuery sourceQuery = query;
				Float missingPosition = null;
				DetailedWeedAnnotationWithPhotoDBModel model = null;
				Cursor cursor = DBUtil.query(db, sourceQuery, false, null);
				try {
					int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
					int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
					int latinNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latinName");
					int growthStageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "growthStage");
					int cameraViewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cameraView");
					int markPositionXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markPositionX");
					int markPositionYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markPositionY");
					if (cursor.moveToFirst()) {
						String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
						String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
						String latinName = cursor.isNull(latinNameIndex) ? null : cursor.getString(latinNameIndex);
						String growthStage = cursor.isNull(growthStageIndex) ? null : cursor.getString(growthStageIndex);
						String cameraView = cursor.isNull(cameraViewIndex) ? null : cursor.getString(cameraViewIndex);
						PositionDBModel position;
						// Uses the same both-NULL test as getWeedAnnotations, so the detail and
						// list reads agree on whether a weed has a position.
						if (cursor.isNull(markPositionXIndex) && cursor.isNull(markPositionYIndex)) {
							position = null;
						} else {
							Float markPositionX = cursor.isNull(markPositionXIndex) ? null : Float.valueOf(cursor.getFloat(markPositionXIndex));
							Float markPositionY = !cursor.isNull(markPositionYIndex) ? Float.valueOf(cursor.getFloat(markPositionYIndex)) : missingPosition;
							position = new PositionDBModel(markPositionX, markPositionY);
						}
						model = new DetailedWeedAnnotationWithPhotoDBModel(path, category, latinName, growthStage, cameraView, position);
					}
					if (model == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
				} finally {
					cursor.close();
				}
				return model;
			}

			@Override
			protected void finalize() {
				query.release();
			}
		});
	}

	/**
	 * White-cloth detail by annotation id. The position stays null unless at least one coordinate
	 * column holds a value, matching the list read.
	 */
	@Override
	public Single<DetailedWhiteClothAnnotationWithPhotoDBModel> getDetailedWhiteClothAnnotations(long id) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT photos.path, eppocodes.latinName, white_cloth_objects.growthStage,\n" +
				"\t\t\twhite_cloth_objects.markPositionX, white_cloth_objects.markPositionY\n" +
				"\t\t\tFROM annotation_objects\n" +
				"\t\t\tJOIN photos ON annotation_objects.photoId = photos.id\n" +
				"\t\t\tJOIN annotation_white_cloth_objects AS white_cloth_objects ON annotation_objects.id = white_cloth_objects.annotationId\n" +
				"\t\t\tLEFT OUTER JOIN eppocodes ON annotation_objects.weldeVo = eppocodes.value AND annotation_objects.weldeVoType = eppocodes.weldeVoType\n" +
				"\t\t\tWHERE annotation_objects.id = ?",
				1);
		query.bindLong(1, id);
		return RxRoom.createSingle(new Callable<DetailedWhiteClothAnnotationWithPhotoDBModel>() {
			@Override
			public DetailedWhiteClothAnnotationWithPhotoDBModel call() {
				RoomDatabase db = AnnotationObjectDao.this.database;
				RoomSQLiteQuery sourceQuery = query;
				Float missingPosition = null;
				PositionDBModel position = null;
				DetailedWhiteClothAnnotationWithPhotoDBModel model = null;
				Cursor cursor = DBUtil.query(db, sourceQuery, false, null);
				try {
					int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
					int latinNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latinName");
					int growthStageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "growthStage");
					int markPositionXIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markPositionX");
					int markPositionYIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markPositionY");
					if (cursor.moveToFirst()) {
						String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
						String latinName = cursor.isNull(latinNameIndex) ? null : cursor.getString(latinNameIndex);
						String growthStage = cursor.isNull(growthStageIndex) ? null : cursor.getString(growthStageIndex);
						if (!cursor.isNull(markPositionXIndex) || !cursor.isNull(markPositionYIndex)) {
							Float markPositionX = cursor.isNull(markPositionXIndex) ? null : Float.valueOf(cursor.getFloat(markPositionXIndex));
							Float markPositionY = !cursor.isNull(markPositionYIndex) ? Float.valueOf(cursor.getFloat(markPositionYIndex)) : missingPosition;
							position = new PositionDBModel(markPositionX, markPositionY);
						}
						model = new DetailedWhiteClothAnnotationWithPhotoDBModel(path, latinName, growthStage, position);
					}
					if (model == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
				} finally {
					cursor.close();
				}
				return model;
			}

			@Override
			protected void finalize() {
				query.release();
			}
		});
	}

	/**
	 * Same as getDetailedPheromoneAnnotations, but joined to annotation_yellow_trap_objects.
	 */
	@Override
	public Single<DetailedInsectAnnotationWithPhotoDBModel> getDetailedInsectAnnotations(long id) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT photos.path, \n" +
				"\t\t\teppocodes.latinName,\n" +
				"\t\t\tannotation_yellow_trap_objects.count,\n" +
				"\t\t\tcrop_eppocodes.latinName as cropName\n" +
				"\t\tFROM annotation_objects\n" +
				"\t\tJOIN photos ON annotation_objects.photoId = photos.id\n" +
				"\t\tJOIN annotation_yellow_trap_objects ON annotation_objects.id = annotation_yellow_trap_objects.annotationId\n" +
				"\t\tLEFT OUTER JOIN eppocodes ON annotation_objects.weldeVo = eppocodes.value AND annotation_objects.weldeVoType = eppocodes.weldeVoType\n" +
				"\t\tLEFT OUTER JOIN (SELECT value, latinName, weldevo_id FROM eppocodes WHERE weldeVoType = 'CROP') AS crop_eppocodes\n" +
				"\t\tON annotation_yellow_trap_objects.cropWeldeVo = crop_eppocodes.value\n" +
				"\t\tWHERE annotation_objects.id = ?",
				1);
		query.bindLong(1, id);
		return RxRoom.createSingle(new Callable<DetailedInsectAnnotationWithPhotoDBModel>() {
			@Override
			public DetailedInsectAnnotationWithPhotoDBModel call() {
				RoomDatabase db = AnnotationObjectDao.this.database;
				RoomSQLiteQuery sourceQuery = query;
				String missingCropName = null;
				DetailedInsectAnnotationWithPhotoDBModel model = null;
				Cursor cursor = DBUtil.query(db, sourceQuery, false, null);
				try {
					int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
					int latinNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latinName");
					int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
					int cropNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cropName");
					if (cursor.moveToFirst()) {
						String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
						String latinName = cursor.isNull(latinNameIndex) ? null : cursor.getString(latinNameIndex);
						Integer count = cursor.isNull(countIndex) ? null : Integer.valueOf(cursor.getInt(countIndex));
						String cropName = !cursor.isNull(cropNameIndex) ? cursor.getString(cropNameIndex) : missingCropName;
						model = new DetailedInsectAnnotationWithPhotoDBModel(path, latinName, count, cropName);
					}
					if (model == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
					}
				} finally {
					cursor.close();
				}
				return model;
			}

			@Override
			protected void finalize() {
				query.release();
			}
		});
	}

	/**
	 * Reads live disease annotations on a photo, with the crop resolved through CROP-type
	 * eppocodes. cropWeldeVoValue and cropWeldeVoName come back null when the stored cropWeldeVo
	 * has no CROP entry, and more than one matching entry duplicates the row.
	 */
	@Override
	public List<AnnotationDiseaseObjectDBModel> getDiseaseAnnotations(long photoId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT annotation_objects.id AS annotationId,\n" +
				"\t\t\tannotation_objects.weldeVo AS weldeVo,\n" +
				"\t\t\tannotation_objects.algorithmType, annotation_objects.photoId,\n" +
				"\t\t\tannotation_objects.countryCode, annotation_objects.countryName,\n" +
				"\t\t\tdisease_objects.id AS annotationDiseaseId,\n" +
				"\t\t\tcrop_eppocodes.weldevo_id AS cropWeldeVoId,\n" +
				"\t\t\tcrop_eppocodes.value AS cropWeldeVoValue,\n" +
				"\t\t\tcrop_eppocodes.latinName AS cropWeldeVoName,\n" +
				"\t\t\tdisease_objects.infestationLevel, disease_objects.plantPart FROM annotation_objects\n" +
				"\t\t\tJOIN annotation_disease_objects AS disease_objects ON annotation_objects.id = disease_objects.annotationId\n" +
				"\t\t\tLEFT OUTER JOIN (SELECT value, latinName, weldevo_id FROM eppocodes WHERE weldeVoType = 'CROP') AS crop_eppocodes\n" +
				"\t\t\tON disease_objects.cropWeldeVo = crop_eppocodes.value\n" +
				"\t\t\tWHERE photoId = ? AND annotation_objects.softDeleted == 0",
				1);
		query.bindLong(1, photoId);
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false, null);
		List<AnnotationDiseaseObjectDBModel> list;
		try {
			int annotationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationId");
			int weldeVoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weldeVo");
			int algorithmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "algorithmType");
			int photoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoId");
			int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
			int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
			int annotationDiseaseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationDiseaseId");
			int cropWeldeVoValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cropWeldeVoValue");
			int cropWeldeVoNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cropWeldeVoName");
			int infestationLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "infestationLevel");
			int plantPartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plantPart");
			list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				AnnotationDiseaseObjectDBModel model = new AnnotationDiseaseObjectDBModel();
				Long annotationId;
				if (cursor.isNull(annotationIdIndex)) {
					annotationId = null;
				} else {
					annotationId = cursor.getLong(annotationIdIndex);
				}
				model.setAnnotationId(annotationId);
				model.setWeldeVo(cursor.isNull(weldeVoIndex) ? null : cursor.getString(weldeVoIndex));
				model.setAlgorithmType(cursor.isNull(algorithmTypeIndex) ? null : cursor.getString(algorithmTypeIndex));
				model.setPhotoId(cursor.isNull(photoIdIndex) ? null : Long.valueOf(cursor.getLong(photoIdIndex)));
				model.setCountryCode(cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex));
				model.setCountryName(cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex));
				model.setAnnotationDiseaseId(cursor.isNull(annotationDiseaseIdIndex) ? null : Long.valueOf(cursor.getLong(annotationDiseaseIdIndex)));
				model.setCropWeldeVoValue(cursor.isNull(cropWeldeVoValueIndex) ? null : cursor.getString(cropWeldeVoValueIndex));
				model.setCropWeldeVoName(cursor.isNull(cropWeldeVoNameIndex) ? null : cursor.getString(cropWeldeVoNameIndex));
				model.setInfestationLevel(cursor.isNull(infestationLevelIndex) ? null : Integer.valueOf(cursor.getInt(infestationLevelIndex)));
				String plantPart;
				if (cursor.isNull(plantPartIndex)) {
					plantPart = null;
				} else {
					plantPart = cursor.getString(plantPartIndex);
				}
				// Uses the same converter as the insert binding, in the toPlantPart direction; a
				// NULL column is passed in as null.
				model.setPlantPart(plantPartConverter.toPlantPart(plantPart));
				list.add(model);
			}
		} finally {
			cursor.close();
			query.release();
		}
		return list;
	}

	/**
	 * Reads live emergence annotations on a photo. growthStage is read with getInt because this
	 * child table stores it as an integer.
	 */
	@Override
	public List<AnnotationEmergenceObjectDBModel> getEmergenceAnnotations(long photoId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT annotation_objects.id AS annotationId,\n" +
				"\t\t\tannotation_objects.weldeVo AS weldeVo,\n" +
				"\t\t\tannotation_objects.algorithmType, annotation_objects.photoId,\n" +
				"\t\t\tannotation_objects.countryCode, annotation_objects.countryName,\n" +
				"\t\t\temergence_objects.id AS annotationEmergenceId, emergence_objects.growthStage\n" +
				"\t\t\tFROM annotation_objects\n" +
				"\t\t\tJOIN annotation_emergence_objects AS emergence_objects ON annotation_objects.id = emergence_objects.annotationId\n" +
				"\t\t\tWHERE photoId = ? AND annotation_objects.softDeleted == 0",
				1);
		query.bindLong(1, photoId);
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false, null);
		List<AnnotationEmergenceObjectDBModel> list;
		try {
			int annotationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationId");
			int weldeVoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weldeVo");
			int algorithmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "algorithmType");
			int photoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoId");
			int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
			int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
			int annotationEmergenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "annotationEmergenceId");
			int growthStageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "growthStage");
			list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				AnnotationEmergenceObjectDBModel model = new AnnotationEmergenceObjectDBModel();
				model.setAnnotationId(cursor.isNull(annotationIdIndex) ? null : Long.valueOf(cursor.getLong(annotationIdIndex)));
				model.setWeldeVo(cursor.isNull(weldeVoIndex) ? null : cursor.getString(weldeVoIndex));
				model.setAlgorithmType(cursor.isNull(algorithmTypeIndex) ? null : cursor.getString(algorithmTypeIndex));
				model.setPhotoId(cursor.isNull(photoIdIndex) ? null : Long.valueOf(cursor.getLong(photoIdIndex)));
				model.setCountryCode(cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex));
				model.setCountryName(cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex));
				model.setAnnotationEmergenceId(cursor.isNull(annotationEmergenceIdIndex) ? null : Long.valueOf(cursor.getLong(annotationEmergenceIdIndex)));
				model.setGrowthStage(cursor.isNull(growthStageIndex) ? null : Integer.valueOf(cursor.getInt(growthStageIndex)));
				list.add(model);
			}
		} finally {
			cursor.close();
			query.release();
		}
		return list;
	}

	/**
	 * Gallery feed of every live annotation, newest photo first, with the photo path, latin name,
	 * translation into appLanguage and the photo's sync state. Several sync events or several
	 * matching translations for one photo repeat the annotation once per match.
	 */
	@Override
	public Flowable<List<AnnotationWithPhotoDBModel>> getAnnotationsWithPhotos(String appLanguage) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("" +
				"SELECT annotation_objects.id, annotation_objects.algorithmType, photos.path, eppocodes.latinName, translations.translation, synch_events.state FROM annotation_objects\n" +
				"\t\t\tJOIN photos ON annotation_objects.photoId = photos.id\n" +
				"\t\t\tLEFT OUTER JOIN eppocodes ON annotation_objects.weldeVo = eppocodes.value AND annotation_objects.weldeVoType = eppocodes.weldeVoType\n" +
				"\t\t\tLEFT OUTER JOIN eppocodes_names_translations AS translations ON eppocodes.weldevo_id = translations.weldevo_id AND translations.language = ?\n" +
				"\t\t\tLEFT OUTER JOIN synch_events on photos.id = synch_events.resourceId\n" +
				"\t\t\tWHERE annotation_objects.softDeleted == 0\n" +
				"\t\t\tORDER BY photos.timestamp DESC",
				1);
		// A null language binds NULL, and since language = NULL never matches, every translation
		// then comes back null.
		if (appLanguage == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, appLanguage);
		}
		// Re-runs the callable whenever Room reports a change to any of these five tables, so a
		// new list is emitted after inserts, deletes or sync-state updates. A table joined in the
		// SQL but absent from this array would not trigger a new emission.
		return RxRoom.createFlowable(database, false,
				new String[]{"annotation_objects", "photos", "eppocodes", "eppocodes_names_translations",
				"synch_events"}, new Callable<List<AnnotationWithPhotoDBModel>>() {
			@Override
			public List<AnnotationWithPhotoDBModel> call() {
				// The query bound outside the callable is reused on every re-run, which is why
				// release waits for finalize.
				Cursor cursor = DBUtil.query(AnnotationObjectDao.this.database, query, false, null);
				List<AnnotationWithPhotoDBModel> list;
				try {
					int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					int algorithmTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "algorithmType");
					int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
					int latinNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latinName");
					int translationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translation");
					int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
					list = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						long id = cursor.getLong(idIndex);
						String algorithmType = cursor.isNull(algorithmTypeIndex) ? null : cursor.getString(algorithmTypeIndex);
						String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
						String latinName = cursor.isNull(latinNameIndex) ? null : cursor.getString(latinNameIndex);
						String translation = cursor.isNull(translationIndex) ? null : cursor.getString(translationIndex);
						String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
						// With no joined sync event the state is null, and that null is passed to
						// fromStringValue unchanged.
						SyncState syncState = AnnotationObjectDao.this.synchStateConverter.fromStringValue(state);
						list.add(new AnnotationWithPhotoDBModel(id, algorithmType, path, latinName, translation, syncState));
					}
				} finally {
					cursor.close();
				}
				return list;
			}

			// Returns the shared query to the pool only when the callable is collected, after the
			// Flowable can no longer re-run it.
			@Override
			protected void finalize() {
				query.release();
			}
		});
	}
}
