/*
 * Turns a string-array resource into use-case entities, pairing each string with an AnalysisType
 * by position.
 */
package app.ui.util

import android.content.res.Resources
import com.lantalor.kolekti.R
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.usecase.UsecaseEntity
import services.ResourceProvider
import usecase.UseCaseProvider

class UseCaseListProvider(resourceProvider: ResourceProvider) : UseCaseProvider {
    /**
     * Read once at construction; when null, every usecases call returns an empty list.
     */
    private val resources: Resources? = resourceProvider.getResources()

    override fun usecases(): List<UsecaseEntity> {
        resources?.let {
            // Entry i gets AnalysisType.values()[i]; for example, the third string gets the third
            // enum constant. An array longer than the enum throws.
            return it.getStringArray(R.array.use_case_list).mapIndexed { index, item ->
                UsecaseEntity(item, AnalysisType.values()[index])
            }
        }
        return emptyList()
    }
}
