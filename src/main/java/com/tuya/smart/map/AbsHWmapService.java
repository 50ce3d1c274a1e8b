package com.tuya.smart.map;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.tuya.smart.map.mvp.model.IMapModel;

/**
 * Map service of the HW map provider.
 * Its implementation wraps the provider's SDK and is handed in by the presenter's caller.
 */
public abstract class AbsHWmapService {

    public abstract IMapModel<Fragment> getMapModel(Fragment fragment, Handler handler);
}
