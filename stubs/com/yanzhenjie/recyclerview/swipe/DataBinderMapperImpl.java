/*
 * Stand-in for the data-binding mapper of yanzhenjie's recyclerview-swipe, which the registry
 * serves only for the old support library: the library's layouts have no bindings.
 */
package com.yanzhenjie.recyclerview.swipe;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
