package androidx.databinding;

/**
 * The app's mapper, as the data-binding compiler would generate it: the app module's layouts and
 * those of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pellezo.wadelete.recover.DataBinderMapperImpl());
    }
}
