package androidx.databinding;

/**
 * DataBindingUtil creates this class in its static initializer; it registers the app's mapper,
 * which brings in the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ja.xm.DataBinderMapperImpl());
  }
}
