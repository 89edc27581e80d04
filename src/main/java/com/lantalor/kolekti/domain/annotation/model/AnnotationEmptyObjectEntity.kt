package com.lantalor.kolekti.domain.annotation.model

/**
 * An annotation without objects: it carries only the common fields, such as the country.
 */
class AnnotationEmptyObjectEntity : AnnotationEntity()
