package com.tuya.smart.map.mvp.view;

/**
 * The view that a map presenter drives.
 */
public interface IMapView {
}
