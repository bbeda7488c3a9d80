package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it merges the app's mapper, which in turn adds
 * the data binding adapters' and the spannable library's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanteno.dad.surplus.DataBinderMapperImpl());
    }
}
