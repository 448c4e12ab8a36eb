package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it hands every layout on to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.draleza.project.DataBinderMapperImpl());
  }
}
