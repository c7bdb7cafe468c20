/*
 * Immutable record of one scan result: display name, address, signal strength and the platform
 * BluetoothDevice, with value equality over all four fields.
 */
package app.bluetooth.pairing;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredDevice {
  public final BluetoothDevice device;
  public final String name;
  public final String address;
  public final int rssi;
  public DiscoveredDevice(String name,String address,int rssi,BluetoothDevice device) {
    this.name = name;
    this.address = address;
    this.rssi = rssi;
    this.device = device;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DiscoveredDevice)) {
      return false;
    }
    DiscoveredDevice discoveredDevice = (DiscoveredDevice)other;
    String otherName = discoveredDevice.name;
    if (!Intrinsics.areEqual(name, otherName)) {
      return false;
    }
    if (!Intrinsics.areEqual(address, discoveredDevice.address)) {
      return false;
    }
    // rssi takes part in equality, so two results for the same address with different signal
    // strength are not equal.
    if (rssi != discoveredDevice.rssi) {
      return false;
    }
    if (!Intrinsics.areEqual(device, discoveredDevice.device)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash folds the fields in order with multiplier 31, as ((name*31 + address)*31 + rssi)*31
    // + device, using the same fields that equals compares.
    int hash = name.hashCode() * 31;
    int hash2 = ((address.hashCode() + hash) * 31 + rssi) * 31;
    return device.hashCode() + hash2;
  }

  @Override
  public final String toString() {
    return "DiscoveredDevice(name=" + name + ", address=" + address + ", rssi=" + rssi + ", device=" + device + ")";
  }
}
