package weldevo

import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import g9.a_2
import j8.r_2

class WeldeVoSearch (private val weldeVoRepository: WeldeVoRepository) {

    private fun queryByText(text: String, weldeVoType: WeldeVoType) : List<WeldeVoEntity> {
        // Matches only codes starting with the text, and always queries the "en" language whatever
        // the caller's locale.
        return weldeVoRepository.fetchEppoCodesStartingWithText(text, "en", weldeVoType)
    }

    fun searchAsync(text: String, weldeVoType: WeldeVoType): r_2<List<WeldeVoEntity>> {
        return r_2.h {
            queryByText(text, weldeVoType)
        }.p(a_2.c())
    }
}
