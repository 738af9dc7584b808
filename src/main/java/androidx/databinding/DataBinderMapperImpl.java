package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil instantiates; it hands every lookup to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nornelin.loallout.DataBinderMapperImpl());
  }
}
