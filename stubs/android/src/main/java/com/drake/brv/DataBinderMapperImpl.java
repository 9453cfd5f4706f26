// Stand-in for BRV's com.drake.brv.DataBinderMapperImpl (BRV is not served): BRV's own layouts are
// not used by the app, so like the base-adapters mapper it maps nothing.
package com.drake.brv;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
