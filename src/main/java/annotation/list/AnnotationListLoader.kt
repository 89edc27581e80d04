/*
 * Streams annotations with photos from the repository on the IO scheduler, always querying with
 * the "en" language code. Emissions whose list matches the previous one item by item are dropped.
 * Each remaining list is mapped to copies in which entries with no name get placeholder names.
 */
package annotation.list

import app.photo.AnnotationRepository
import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class AnnotationListLoader(
    private val annotationRepository: AnnotationRepository,
    private val itemTranslationPlaceholderFormat: String,
    private val itemLatinNamePlaceholderText: String
) {
    fun loadAnnotations(): Flowable<List<AnnotationWithPhotoEntity>> {
        return annotationRepository.getAnnotationsWithPhotos("en")
            .subscribeOn(Schedulers.io())
            // Lists count as unchanged only if they have the same size and equal items in order
            .distinctUntilChanged { old, new ->
                if (old.size != new.size) {
                    return@distinctUntilChanged false
                } else for (i in old.indices) {
                    if (old[i] != new[i]) {
                        return@distinctUntilChanged false
                    }
                }

                // Reached only when the sizes match and no pair differs, which includes two empty
                // lists.
                true
            }
            .map { list ->
                fillEmptyWeedNames(list)
            }
    }

    // Copies the entities and gives those without any name a numbered placeholder name
    private fun fillEmptyWeedNames(list: List<AnnotationWithPhotoEntity>): List<AnnotationWithPhotoEntity> {
        // Copying first keeps the placeholder assignments off the entities emitted upstream.
        return list.mapIndexed { index, it ->
           it.copy().also { entity ->
               if (entity.translation == null && entity.latinName == null) {
                   // Numbering counts down from the list size: in a list of three, index 0 gets 3
                   // and index 2 gets 1.
                   entity.translation = String.format(itemTranslationPlaceholderFormat, (list.size - index))
                   entity.latinName = itemLatinNamePlaceholderText
               }
           }
        }
    }
}
