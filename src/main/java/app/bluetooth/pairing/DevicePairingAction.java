/*
 * Runs when one of the two slot buttons on the pairing panel is pressed. It writes the selected
 * device's address into the DashboardViewModel for the chosen slot, then asks BluetoothManager2 to
 * connect that address in the same slot. It then clears the pairing-in-progress flag and calls
 * onFinished. PairingScreenContent builds one instance per button, with variant 0 and variant 1.
 */
package app.bluetooth.pairing;

import app.bms.ble.BluetoothManager2;

import c0.e1_2;
import c0.f3_2;

import ui.state.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DevicePairingAction extends Lambda implements Function0 {
  public final int $variant;
  public final DashboardViewModel $connectionManager;
  public final BluetoothManager2 $pairingManager;
  public final Function0 $onFinished;
  public final e1_2 $selectedDevice;
  public final e1_2 $pairingInProgress;
  /**
   * variant is the last constructor argument although it is the first field, so callers pass it
   * after pairingInProgress.
   */
  public DevicePairingAction(DashboardViewModel connectionManager,BluetoothManager2 pairingManager,Function0 onFinished,e1_2 selectedDevice,e1_2 pairingInProgress,int variant) {
    super(0);
    $variant = variant;
    $connectionManager = connectionManager;
    $pairingManager = pairingManager;
    $onFinished = onFinished;
    $selectedDevice = selectedDevice;
    $pairingInProgress = pairingInProgress;
  }

  // The variant is the BMS slot (0 or 1) the selected device is assigned to
  public final void performPairing() {
    int variant = $variant;
    Function0 onFinished = $onFinished;
    e1_2 pairingInProgress = $pairingInProgress;
    BluetoothManager2 pairingManager = $pairingManager;
    DashboardViewModel connectionManager = $connectionManager;
    f3_2 selectedDevice = $selectedDevice;
    // Only 0 selects slot 0; any other value, not just 1, falls to the default branch and uses
    // slot 1.
    switch (variant) {
      case 0: {
        // selectedDevice must hold a device; if it is null, checkNotNull throws
        // NullPointerException before any slot is written.
        DiscoveredDevice device = (DiscoveredDevice)selectedDevice.getValue();
        Intrinsics.checkNotNull(device);
        connectionManager.setBmsAddress(0, device.address);
        DiscoveredDevice device2 = (DiscoveredDevice)selectedDevice.getValue();
        Intrinsics.checkNotNull(device2);
        pairingManager.connectDevice(0, device2.address);
        // The flag is cleared only after the address is stored and the connect call has returned,
        // and onFinished runs last.
        pairingInProgress.setValue(Boolean.FALSE);
        onFinished.invoke();
        return;
      }
      default: {
        DiscoveredDevice device = (DiscoveredDevice)selectedDevice.getValue();
        Intrinsics.checkNotNull(device);
        connectionManager.setBmsAddress(1, device.address);
        DiscoveredDevice device2 = (DiscoveredDevice)selectedDevice.getValue();
        Intrinsics.checkNotNull(device2);
        pairingManager.connectDevice(1, device2.address);
        pairingInProgress.setValue(Boolean.FALSE);
        onFinished.invoke();
        return;
      }
    }
  }

  @Override
  public final Object invoke() {
    performPairing();
    return Unit.INSTANCE;
  }
}
