package com.tuya.smart.map.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.map.AbsAmapService;
import com.tuya.smart.map.AbsGoogleMapService;
import com.tuya.smart.map.AbsHWmapService;
import com.tuya.smart.map.mvp.model.IMapModel;
import com.tuya.smart.map.mvp.view.IMapView;

/**
 * Base of the map presenters: keeps the context, the map view as the presenter's fragment, and a
 * handler on the main looper, which the map services are given to build their models.
 */
public abstract class BaseMapPresenter<T> {

    protected final Context mContext;
    protected final T fragment;
    protected final Handler mHandler;

    @SuppressWarnings("unchecked")
    public BaseMapPresenter(Context context, IMapView mapView) {
        mContext = context;
        fragment = (T) mapView;
        mHandler = new Handler(Looper.getMainLooper());
    }

    public abstract IMapModel<T> createAmapModel(AbsAmapService absAmapService);

    public abstract IMapModel<T> createGoogleMapModel(AbsGoogleMapService googleMapService);

    public abstract IMapModel<T> createHWMapModel(AbsHWmapService hwmapService);
}
