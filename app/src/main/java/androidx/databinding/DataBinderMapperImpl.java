package androidx.databinding;

/**
 * The app's root mapper, which Android's build generates inside the app: it merges the app module's
 * mapper with the mappers that mapper depends on. DataBindingUtil creates it by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valnevo.app.DataBinderMapperImpl());
  }
}
