package com.calbetix.rukutv.feature.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@Generated("dagger.internal.codegen.ComponentProcessor")
public final class DeviceAdapter_Factory implements Factory<DeviceActivity.DeviceAdapter> {
  @Override
  public DeviceActivity.DeviceAdapter get() {
    return newInstance();
  }

  public static DeviceAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DeviceActivity.DeviceAdapter newInstance() {
    return new DeviceActivity.DeviceAdapter();
  }

  public static final class InstanceHolder {
    public static final DeviceAdapter_Factory INSTANCE = new DeviceAdapter_Factory();

    public static DeviceAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
