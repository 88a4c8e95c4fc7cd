package androidx.databinding;

/**
 * The application's binder mapper, which the data binding compiler generates and
 * DataBindingUtil loads by this name: it merges the mappers of the app's modules that inflate
 * layouts through DataBindingUtil (written by hand like the generated class).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elbelia.android.feature.keyboardtools.DataBinderMapperImpl());
        addMapper(new com.elbelia.forum.commonui.DataBinderMapperImpl());
        addMapper(new com.elbelia.android.DataBinderMapperImpl());
        addMapper(new com.elbelia.android.feature.communitysettings.DataBinderMapperImpl());
    }
}
