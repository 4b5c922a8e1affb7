package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler generates and DataBindingUtil loads by name: the
 * app's own mapper, which in turn collects the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prinovik.popGames.DataBinderMapperImpl());
    }
}
