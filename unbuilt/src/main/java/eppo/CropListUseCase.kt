package eppo

import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import weldevo.WeldeVoRepository
import j8.r_2

class CropListUseCase(private val weldeVoRepository: WeldeVoRepository) {

    fun getCrops(): r_2<List<SimpleWeldeVoEntity>> {
        return r_2.h {
            // Names are always fetched in English. The secondary name is preferred, and the
            // primary name is used when it is null.
            weldeVoRepository.fetchAllEppoCodesForGivenType("en", WeldeVoType.CROP).map { crop ->
                SimpleWeldeVoEntity(crop.weldeVo, crop.secondaryName ?: crop.primaryName)
            }
        }.p(g9.a_2.c())
    }
}
