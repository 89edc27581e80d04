/*
 * Lists the known annotation error codes, each constant paired with the string code returned by
 * getCode.
 */
package com.lantalor.kolekti.data.annotation.networking;

import org.jetbrains.annotations.NotNull;

public enum AnnotationErrorCode {
	ANNOTATION_DUPLICATED("IMAGES_002");

	@NotNull
	private final String code;

	AnnotationErrorCode(@NotNull String code) {
		this.code = code;
	}

	@NotNull
	public final String getCode() {
		return code;
	}
}
