package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: this app's mapper with the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds this app's generated mapper, so its layouts resolve to bindings.
    addMapper(new com.valterel.kahunas.DataBinderMapperImpl());
  }
}
