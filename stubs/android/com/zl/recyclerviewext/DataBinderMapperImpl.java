// Stand-in for the recyclerviewext library's data-binding mapper (not served here): the library has no binding layouts.
package com.zl.recyclerviewext;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Maps no layout: with no mappers added, MergedDataBinderMapper answers null / 0 for every lookup.
 * (Extending it avoids naming the app-generated androidx.databinding.DataBindingComponent.)
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
