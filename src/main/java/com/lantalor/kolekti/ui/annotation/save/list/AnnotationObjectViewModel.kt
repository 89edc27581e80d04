/*
 * Backs one row of the annotation list: bind fills the image path, title, subtitle and border
 * color from an annotation object, and onItemClicked passes that same object back to the stored
 * click callback.
 */
package com.lantalor.kolekti.ui.annotation.save.list

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lantalor.kolekti.ui.annotation.model.BaseAnnotationObjectUIModel
import app.activity.MarkColorPalette

class AnnotationObjectViewModel {
    val imagePath = ObservableField("")
    val title = ObservableField("")
    val subtitle = ObservableField("")
    val borderColor = ObservableField<Int>()

    val noSubtitle = ObservableBoolean(true)


    /**
     * Set only by bind; onItemClicked before bind throws UninitializedPropertyAccessException.
     */
    lateinit var item: BaseAnnotationObjectUIModel<*>
    lateinit var onClick: (BaseAnnotationObjectUIModel<*>) -> Unit

    /**
     * Example: primary "Oat", secondary empty gives title "Oat" and no subtitle; both set gives
     * title secondary, subtitle "Oat"; primary null, secondary "Rye" gives title "Rye", subtitle
     * null.
     */
    private fun setupText(primaryName: String?, secondaryName: String?){
        if (primaryName != null && TextUtils.isEmpty(secondaryName)) {
            title.set(primaryName)
            subtitle.set(null)

        } else {
            title.set(secondaryName)
            subtitle.set(primaryName)
        }

        // True whenever the subtitle is null or empty.
        noSubtitle.set(TextUtils.isEmpty(subtitle.get()))
    }

    fun bind(
        item: BaseAnnotationObjectUIModel<*>,
        onClick: (BaseAnnotationObjectUIModel<*>) -> Unit,
        imagePath: String?,
        borderColor: Int

    ) {
        this.item = item
        this.imagePath.set(imagePath)

        setupText(item.annotationObject.weldeVo?.primaryName, item.annotationObject.weldeVo?.secondaryName)
        // The given color is used only when the item asks for a colored border; otherwise the
        // palette default.
        this.borderColor.set(if (item.showColorBorder()) {

            borderColor
        } else {
            MarkColorPalette.PositionTagger.defaultColor()
        })

        this.onClick = onClick
    }

    fun onItemClicked() {
        this.onClick(this.item)
    }

}
