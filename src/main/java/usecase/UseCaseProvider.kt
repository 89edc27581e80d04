/*
 * Supplies the annotation domain's list of use cases.
 */
package usecase

import com.lantalor.kolekti.domain.annotation.usecase.UsecaseEntity

interface UseCaseProvider {
    fun usecases(): List<UsecaseEntity>
}
