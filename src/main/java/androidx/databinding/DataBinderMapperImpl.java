package androidx.databinding;

/**
 * The app's root data-binding mapper, which an app build generates: DataBindingUtil creates it by
 * this name and asks it for every binding. It merges the app's mapper and, through that mapper's
 * collectDependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bradevel.chuangzuoxiu.DataBinderMapperImpl());
  }
}
