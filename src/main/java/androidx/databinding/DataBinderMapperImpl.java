/*
 * Builds a merged mapper holding the app package's generated mapper, so every layout lookup
 * reaches it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the data-binding compiler generates it for the app): the app's
 * mapper, and through its dependencies the adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lantalor.kolekti.DataBinderMapperImpl());
  }
}
