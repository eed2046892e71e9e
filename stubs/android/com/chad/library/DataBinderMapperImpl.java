// Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper (the served AAR does not carry it): the library has no binding layouts.
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Maps no layout: with no mappers added, MergedDataBinderMapper answers null / 0 for every lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
