/*
 * Handles GATT events for one BMS connection, identified by its address and UI slot, and moves it
 * through setup. The steps are connect, then a delayed follow-up task, then service discovery that
 * picks the BMS type and its notify and write characteristics, then an MTU request, then
 * notification subscription, with delayed follow-up actions after each write. Every callback first
 * drops events from a GATT instance that is no longer the one stored in the manager's connections
 * map. Notification bytes are appended to a per-address buffer held by the manager, cut into
 * frames by their header bytes, decoded into BmsData and pushed to the view model for the slot. On
 * disconnect the connection and buffer entries are cleared, and a reconnect is scheduled if the
 * slot still points to this address.
 */
package app.bms.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import ui.model.BmonUiState;
import ui.model.BmsData;
import app.bmon.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class GattCallback extends BluetoothGattCallback {
    public final BluetoothManager2 manager;
    public final String address;
    /**
     * The UI slot. onConnectionStateChange maps 0 to bms1Address and 1 to bms2Address; any other
     * value matches neither address, so no reconnect is ever scheduled for it.
     */
    public final int slot;
    /**
     * Only the device name is read from it, in onServicesDiscovered, to tell ANT devices from JK
     * Standard ones.
     */
    public final BluetoothDevice device;

    public GattCallback(BluetoothManager2 manager, String address, int slot, BluetoothDevice device) {
        this.manager = manager;
        this.address = address;
        this.slot = slot;
        this.device = device;
    }

    // Returns true (after closing it) when the callback comes from a GATT instance that is no longer the tracked one.
    public final boolean isStaleGatt(BluetoothGatt gatt) {
        BluetoothManager2 bluetoothManager2 = this.manager;
        String address = this.address;
        DeviceConnection deviceConnection = bluetoothManager2.connections.get(address);
        // When no connection is tracked for the address, the event is not treated as stale. Most
        // callers then find no connection and return; onConnectionStateChange does not look one up
        // and proceeds.
        if (deviceConnection == null || Intrinsics.areEqual(deviceConnection.gatt, gatt)) {
            return false;
        }
        Log.w("BMonBle", "[" + address + "] Discarding callback from stale/leaked GATT instance");
        // Close errors are swallowed and the result is still true, so the caller ignores the stale
        // event either way.
        try {
            gatt.disconnect();
            gatt.close();
            return true;
        } catch (Exception ignored) {
            return true;
        }
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        if (isStaleGatt(gatt)) {
            return;
        }
        byte[] value = characteristic.getValue();
        if (value == null) {
            return;
        }
        BluetoothManager2 bluetoothManager2 = this.manager;
        DeviceConnection deviceConnection = bluetoothManager2.connections.get(this.address);
        if (deviceConnection == null) {
            return;
        }
        // lastDataMs is stamped on every notification, before any frame is complete, so partial
        // frames still count as activity.
        deviceConnection.lastDataMs = System.currentTimeMillis();
        BluetoothManager2 manager = this.manager;
        String address = this.address;
        int slot = this.slot;
        DeviceConnection connection = manager.connections.get(address);
        if (connection == null) {
            return;
        }
        connection.lastDataMs = System.currentTimeMillis();
        ConcurrentHashMap<String, byte[]> buffers = manager.buffers;
        // The lock on the shared buffers map covers the append and the whole parse loop. A second
        // notification therefore cannot interleave with a buffer that is only partly consumed.
        synchronized (buffers) {
            byte[] original = manager.buffers.get(address);
            if (original == null) {
                original = new byte[0];
            }
            // Append step: copyOf grows the old buffer to the combined length, then the new bytes
            // fill the tail. For example, 5 buffered bytes plus 20 new bytes give a 25-byte
            // buffer.
            byte[] result = Arrays.copyOf(original, value.length + original.length);
            System.arraycopy(value, 0, result, original.length, value.length);
            Intrinsics.checkNotNull(result);
            manager.buffers.put(address, result);
            // Consume as many complete frames from the buffer as possible.
            while (true) {
                // Each pass re-reads the stored buffer, consumes one frame or some junk bytes, and
                // stores the remainder. The loop returns whenever more bytes are needed, and those
                // bytes stay buffered for the next notification.
                byte[] buffer = manager.buffers.get(address);
                if (buffer == null || buffer.length < 2) {
                    return;
                }
                int first = buffer[0] & 255;
                int second = buffer[1] & 255;
                // If bytes 2 and 3 do not also match, control reaches the header scan in the final
                // else branch. That scan discards bytes up to the next known header. With fewer
                // than 4 bytes the method waits instead.
                if (first == 170 && second == 85) {
                    if (buffer.length < 4) {
                        return;
                    }
                    int third = buffer[2] & 255;
                    int fourth = buffer[3] & 255;
                    if (third == 144 && fourth == 235) {
                        // 20-byte frame that is skipped
                        if (buffer.length >= 20) {
                            manager.buffers.put(address, ArraysKt.copyOfRange(buffer, 20, buffer.length));
                            continue;
                        }
                        return;
                    }
                }
                if (first == 78 && second == 87) {
                    if (buffer.length >= 4) {
                        // Big-endian length in bytes 2 and 3 counts all but the 2 "NW" bytes, e.g.
                        // 0x01 0x2C gives 300 and a 302-byte frame.
                        int payloadLength = ((buffer[2] & 255) << 8) | (buffer[3] & 255);
                        int frameLength = payloadLength + 2;
                        // A length over 1000, or a payload under 8, marks a false header. For
                        // example, length bytes 0x00 0x05 give a payload of 5, so one byte is
                        // dropped and the next pass starts at the following byte.
                        if (frameLength > 1000 || payloadLength < 8) {
                            manager.buffers.put(address, ArraysKt.copyOfRange(buffer, 1, buffer.length));
                            continue;
                        }
                        // If the frame is still incomplete, control reaches the final return and
                        // the bytes wait for the next notification.
                        if (buffer.length >= frameLength) {
                            byte[] frame = ArraysKt.copyOfRange(buffer, 0, frameLength);
                            try {
                                // A null result or a decode exception still consumes the frame at
                                // the end of this block, so one bad frame cannot stall the buffer.
                                BmsData bmsData = AppUtils.decodeJk(frame);
                                if (bmsData != null) {
                                    DeviceConnection current = manager.connections.get(address);
                                    if (current != null) {
                                        current.lastDataMs = System.currentTimeMillis();
                                        // The type is set only when it is still UNKNOWN, so a type
                                        // chosen at service discovery is never overwritten by the
                                        // framing seen later.
                                        if (current.bmsType == BmsType.UNKNOWN) {
                                            current.bmsType = BmsType.JK_STANDARD;
                                        }
                                    }
                                    manager.viewModel.setBmsEnabled(slot, true);
                                    manager.viewModel.setBmsConfig(slot, bmsData);
                                }
                            } catch (Exception e) {
                                Log.e("BMonBle", "[" + address + "] JK decode error", e);
                            }
                            manager.buffers.put(address, ArraysKt.copyOfRange(buffer, frameLength, buffer.length));
                            continue;
                        }
                    }
                } else if (first == 85 && second == 170) {
                    // Five bytes are needed because byte 4 selects the frame type.
                    if (buffer.length >= 5) {
                        int third = buffer[2] & 255;
                        int fourth = buffer[3] & 255;
                        if (third == 235 && fourth == 144) {
                            // Type 2 frames are 300 or 320 bytes long; the length is learned from the checksum.
                            int frameLength = 300;
                            int frameType = buffer[4] & 255;
                            // A frame that is not type 2 is taken as 300 bytes once that many are
                            // buffered; no checksum is checked for it.
                            if (frameType != 2) {
                                if (buffer.length < 300) {
                                    return;
                                }
                            } else {
                                // legacyTelemetryLen caches the type-2 length for this connection,
                                // with 0 meaning not learned yet. Once it is set, every later
                                // type-2 frame is cut at that length without a checksum check.
                                int knownLength = connection.legacyTelemetryLen;
                                if (knownLength > 0) {
                                    if (buffer.length < knownLength) {
                                        return;
                                    }
                                    frameLength = knownLength;
                                } else if (buffer.length >= 320) {
                                    // The checksum is the low byte of the sum of all preceding
                                    // bytes. For example, if bytes 0 to 318 sum to 0x1234, byte
                                    // 319 must be 0x34 for a 320-byte frame. The 320 test wins
                                    // when both lengths match.
                                    int sum320 = 0;
                                    for (int k = 0; k < 319; k++) {
                                        sum320 += buffer[k] & 255;
                                    }
                                    int checksum320 = buffer[319] & 255;
                                    int sum300 = 0;
                                    for (int k = 0; k < 299; k++) {
                                        sum300 += buffer[k] & 255;
                                    }
                                    int checksum300 = buffer[299] & 255;
                                    if ((sum320 & 255) == checksum320) {
                                        frameLength = 320;
                                        connection.legacyTelemetryLen = frameLength;
                                    } else if ((sum300 & 255) == checksum300) {
                                        connection.legacyTelemetryLen = frameLength;
                                    } else {
                                        // Look for the next frame header right after a 300 or 320 byte frame.
                                        Iterator it = CollectionsKt.listOf(new Integer[]{300, 320}).iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                frameLength = -1;
                                                break;
                                            }
                                            frameLength = ((Number) it.next()).intValue();
                                            if (buffer.length >= frameLength + 4 && (buffer[frameLength] & 255) == 85 && (buffer[frameLength + 1] & 255) == 170 && (buffer[frameLength + 2] & 255) == 235 && (buffer[frameLength + 3] & 255) == 144) {
                                                break;
                                            }
                                        }
                                        if (frameLength > 0) {
                                            connection.legacyTelemetryLen = frameLength;
                                        } else {
                                            frameLength = 320;
                                        }
                                    }
                                } else {
                                    // With 300 to 319 bytes, only the 300-byte checksum can be
                                    // tested. A mismatch returns and waits, so the 320-byte test
                                    // can run once more bytes arrive.
                                    if (buffer.length < 300) {
                                        return;
                                    }
                                    int sum300 = 0;
                                    for (int k = 0; k < 299; k++) {
                                        sum300 += buffer[k] & 255;
                                    }
                                    if ((sum300 & 255) != (buffer[299] & 255)) {
                                        return;
                                    }
                                    connection.legacyTelemetryLen = frameLength;
                                }
                            }
                            byte[] frame = ArraysKt.copyOfRange(buffer, 0, frameLength);
                            try {
                                BmsData bmsData = AppUtils.decodeJkLegacy(frame);
                                if (bmsData != null) {
                                    DeviceConnection current = manager.connections.get(address);
                                    if (current != null) {
                                        current.lastDataMs = System.currentTimeMillis();
                                        if (current.bmsType == BmsType.UNKNOWN) {
                                            current.bmsType = BmsType.JK_LEGACY;
                                        }
                                    }
                                    manager.viewModel.setBmsEnabled(slot, true);
                                    manager.viewModel.setBmsConfig(slot, bmsData);
                                }
                            } catch (Exception e) {
                                Log.e("BMonBle", "[" + address + "] JK Legacy decode error", e);
                            }
                            // Whatever the decode outcome, the frame bytes are removed and parsing
                            // continues with the rest.
                            manager.buffers.put(address, ArraysKt.copyOfRange(buffer, frameLength, buffer.length));
                            continue;
                        }
                        // Bytes 2 and 3 do not complete the header, so two bytes are dropped and
                        // parsing resumes. With fewer than 5 bytes the method waits instead.
                        manager.buffers.put(address, ArraysKt.copyOfRange(buffer, 2, buffer.length));
                        continue;
                    }
                } else if (first == 235 && second == 144) {
                    // Frames with this header are skipped as fixed 74-byte blocks without
                    // decoding; fewer bytes wait for more data.
                    if (buffer.length >= 74) {
                        manager.buffers.put(address, ArraysKt.copyOfRange(buffer, 74, buffer.length));
                        continue;
                    }
                } else if (first == 126 && second == 161) {
                    if (buffer.length >= 6) {
                        // The length is byte 5 plus 10. For example, byte 5 = 0x20 (32) gives a
                        // 42-byte frame.
                        int frameLength = (buffer[5] & 255) + 10;
                        if (frameLength > 1000) {
                            manager.buffers.put(address, ArraysKt.copyOfRange(buffer, 1, buffer.length));
                            continue;
                        }
                        if (buffer.length >= frameLength) {
                            byte[] frame = ArraysKt.copyOfRange(buffer, 0, frameLength);
                            try {
                                BmsData bmsData = AppUtils.decodeAnt(frame);
                                if (bmsData != null) {
                                    // Unlike the JK paths, the config is set before enabling the
                                    // slot, and lastDataMs is not stamped here.
                                    manager.viewModel.setBmsConfig(slot, bmsData);
                                    manager.viewModel.setBmsEnabled(slot, true);
                                    DeviceConnection current = manager.connections.get(address);
                                    if (current != null && current.bmsType == BmsType.UNKNOWN) {
                                        current.bmsType = BmsType.ANT;
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("BMonBle", "[" + address + "] ANT decode error", e);
                            }
                            manager.buffers.put(address, ArraysKt.copyOfRange(buffer, frameLength, buffer.length));
                            continue;
                        }
                    }
                } else {
                    // Unknown data: skip ahead to the next known frame header.
                    int headerIndex = -1;
                    // The search starts at index 1 so the unrecognised pair at index 0 is not
                    // found again. Only the first two bytes of each header are compared, and a
                    // match at index 1 of a pair that merely starts like a header is later
                    // rejected by its own branch.
                    for (int k = 1; k < buffer.length - 1; k++) {
                        int current = buffer[k] & 255;
                        int next = buffer[k + 1] & 255;
                        if ((current == 78 && next == 87) || ((current == 85 && next == 170) || ((current == 235 && next == 144) || (current == 126 && next == 161)))) {
                            headerIndex = k;
                            break;
                        }
                    }
                    if (headerIndex != -1) {
                        manager.buffers.put(address, ArraysKt.copyOfRange(buffer, headerIndex, buffer.length));
                        continue;
                    }
                    // No header was found, so all but the last byte are dropped. That byte is kept
                    // in case it is the first half of a header split across notifications.
                    if (buffer.length > 1) {
                        manager.buffers.put(address, ArraysKt.copyOfRange(buffer, buffer.length - 1, buffer.length));
                    }
                    return;
                }
                // Reached when a known header is present but its frame is not yet complete; the
                // bytes stay buffered.
                return;
            }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        if (isStaleGatt(gatt)) {
            return;
        }
        BluetoothManager2 bluetoothManager2 = this.manager;
        DeviceConnection deviceConnection = bluetoothManager2.connections.get(this.address);
        if (deviceConnection == null) {
            return;
        }
        // writePending is cleared whatever the status. The follow-up action is still posted 50 ms
        // later on the manager's handler, even after a failed write.
        deviceConnection.writePending = false;
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.w("BMonBle", "[" + this.address + "] Write failed status=" + status + " on " + characteristic.getUuid());
        }
        BluetoothManager2 manager = this.manager;
        manager.handler.postDelayed(new ConnectionActionTask(manager, this.address, 4), 50L);
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        if (isStaleGatt(gatt)) {
            return;
        }
        String address = this.address;
        Log.d("BMonBle", "[" + address + "] onConnectionStateChange status=" + status + " newState=" + newState);
        BluetoothManager2 bluetoothManager2 = this.manager;
        // Other states are ignored.
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // The address leaves the pending set on both the disconnect and the connect outcome.
            CompatUtils.removeFromSet(bluetoothManager2.pendingAddresses, address);
            Log.w("BMonBle", "[" + address + "] Disconnected (status=" + status + "). Closing GATT instance.");
            try {
                // The close runs before the map entries are removed. A later connect therefore
                // starts with an empty buffer and a new DeviceConnection with no learned frame
                // length.
                gatt.close();
            } catch (Exception ignored) {
            }
            bluetoothManager2.connections.remove(address);
            bluetoothManager2.buffers.remove(address);
            bluetoothManager2.viewModel.setBmsEnabled(this.slot, false);
            BmonUiState value = (BmonUiState) bluetoothManager2.viewModel.stateFlow.getValue();
            int slot = this.slot;
            // Slot 0 maps to bms1Address, slot 1 to bms2Address, and any other slot to null.
            String slotAddress = slot != 0 ? slot != 1 ? null : value.bms2Address : value.bms1Address;
            // Reconnect happens only while the UI still assigns this address to the slot; a device
            // unassigned in the meantime stays disconnected.
            if (Intrinsics.areEqual(address, slotAddress)) {
                // Status 133 waits 12 seconds instead of 5 before the reconnect task runs.
                long delayMs = status == 133 ? 12000L : 5000L;
                Log.d("BMonBle", "[" + address + "] Reconnecting in " + delayMs + "ms due to status=" + status);
                bluetoothManager2.handler.postDelayed(new DeviceTask(bluetoothManager2, address, this.slot, 1), delayMs);
            }
        } else if (newState == BluetoothProfile.STATE_CONNECTED) {
            CompatUtils.removeFromSet(bluetoothManager2.pendingAddresses, address);
            try {
                // A failure to request high priority does not stop the connect sequence.
                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                Log.d("BMonBle", "[" + address + "] Requested CONNECTION_PRIORITY_HIGH immediately on connect");
            } catch (Exception ignored) {
            }
            // The follow-up setup task runs 300 ms after connect, on the manager's handler.
            bluetoothManager2.handler.postDelayed(new GattActionTask(address, gatt), 300L);
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        if (isStaleGatt(gatt)) {
            return;
        }
        BluetoothManager2 bluetoothManager2 = this.manager;
        DeviceConnection deviceConnection = bluetoothManager2.connections.get(this.address);
        if (deviceConnection == null) {
            return;
        }
        deviceConnection.writePending = false;
        Log.d("BMonBle", "[" + this.address + "] onDescriptorWrite status=" + status);
        // On failure, setup is not stopped: action 6 is posted after 500 ms instead of subscribing
        // to any further characteristic.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.w("BMonBle", "[" + this.address + "] Descriptor write failed with status " + status + ", proceeding with init commands as fallback");
            BluetoothManager2 manager = this.manager;
            manager.handler.postDelayed(new ConnectionActionTask(manager, this.address, 6), 500L);
            return;
        }
        BluetoothGattCharacteristic writeChar = deviceConnection.writeChar;
        BluetoothGattCharacteristic notifyChar = deviceConnection.notifyChar;
        // A separate write characteristic that can notify gets its own subscription.
        if (writeChar != null && !Intrinsics.areEqual(writeChar, notifyChar) && !Intrinsics.areEqual(writeChar.getUuid(), descriptor.getCharacteristic().getUuid()) && (writeChar.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            gatt.setCharacteristicNotification(writeChar, true);
            // The descriptor is looked up by the manager's descriptorUuid. If it is absent, setup
            // continues straight to the follow-up below.
            BluetoothGattDescriptor writeCharDescriptor = writeChar.getDescriptor(this.manager.descriptorUuid);
            if (writeCharDescriptor != null) {
                writeCharDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                deviceConnection.writePending = true;
                // On success the method returns and this callback fires again for the second
                // descriptor. Its characteristic UUID then equals writeChar's, so the condition
                // above fails and the follow-up is posted on that second call.
                if (gatt.writeDescriptor(writeCharDescriptor)) {
                    Log.d("BMonBle", "[" + this.address + "] Also subscribing to writeChar " + writeChar.getUuid());
                    return;
                }
                Log.w("BMonBle", "[" + this.address + "] Second writeDescriptor failed to initiate!");
                // If the second write cannot start, the flag is reset and the follow-up is posted
                // as if one subscription were enough.
                deviceConnection.writePending = false;
            }
        }
        BluetoothManager2 manager = this.manager;
        manager.handler.postDelayed(new ConnectionActionTask(manager, this.address, 5), 500L);
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        if (isStaleGatt(gatt)) {
            return;
        }
        String address = this.address;
        Log.d("BMonBle", "[" + address + "] onMtuChanged status=" + status + " mtu=" + mtu);
        BluetoothManager2 bluetoothManager2 = this.manager;
        DeviceConnection deviceConnection = bluetoothManager2.connections.get(address);
        if (deviceConnection == null) {
            return;
        }
        // The task is posted whatever the status, so a refused MTU still lets setup continue.
        bluetoothManager2.handler.post(new ServicesDiscoveredTask(bluetoothManager2, gatt, deviceConnection, address));
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Intrinsics.checkNotNullParameter(gatt, "gatt");
        if (isStaleGatt(gatt)) {
            return;
        }
        String address = this.address;
        Log.d("BMonBle", "[" + address + "] onServicesDiscovered status=" + status);
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.e("BMonBle", "[" + address + "] Service discovery failed");
            // A failed discovery only logs; the 5-second task below is not posted in that case.
            return;
        }
        BluetoothManager2 bluetoothManager2 = this.manager;
        // This task is posted before the connection lookup, so it runs 5 s later even when no
        // connection entry is found.
        bluetoothManager2.handler.postDelayed(new GattActionTask(gatt, address), 5000L);
        DeviceConnection deviceConnection = bluetoothManager2.connections.get(address);
        if (deviceConnection == null) {
            return;
        }
        BluetoothGattService service = gatt.getService(bluetoothManager2.serviceUuid);
        BluetoothGattService legacyService = gatt.getService(bluetoothManager2.altServiceUuid);
        String name = this.device.getName();
        if (name == null) {
            name = "";
        }
        // The legacy path is taken only when the alternate service exists and the main one does
        // not. A device exposing both services is treated as JK Standard or ANT.
        if (legacyService == null || service != null) {
            BmsType bmsType = BmsType.ANT;
            if (service != null) {
                BluetoothGattCharacteristic notifyChar = service.getCharacteristic(bluetoothManager2.notifyUuid);
                BluetoothGattCharacteristic writeChar = service.getCharacteristic(bluetoothManager2.writeUuid);
                String upperCase = name.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // A name containing ANT in any case, or a missing write characteristic, selects
                // ANT. ANT then uses the notify characteristic for writes too.
                if (StringsKt.indexOf(upperCase, "ANT", 0, false) < 0 && writeChar != null) {
                    deviceConnection.bmsType = BmsType.JK_STANDARD;
                    deviceConnection.notifyChar = notifyChar;
                    // Mask 12 covers PROPERTY_WRITE_NO_RESPONSE (4) and PROPERTY_WRITE (8). A
                    // notify characteristic that accepts writes is used in both directions;
                    // otherwise the separate write characteristic is used.
                    if (notifyChar == null || (notifyChar.getProperties() & 12) == 0) {
                        deviceConnection.writeChar = writeChar;
                        Log.d("BMonBle", "[" + address + "] Detected: JK Standard. Using FFE2 for write");
                    } else {
                        deviceConnection.writeChar = notifyChar;
                        Log.d("BMonBle", "[" + address + "] Detected: JK Standard. Using FFE1 for write (transparent channel)");
                    }
                } else {
                    deviceConnection.bmsType = bmsType;
                    deviceConnection.notifyChar = notifyChar;
                    deviceConnection.writeChar = notifyChar;
                    Log.d("BMonBle", "[" + address + "] Detected: ANT BMS (name=" + name + ", charFFE2 present=" + (writeChar != null) + ")");
                }
            } else {
                deviceConnection.bmsType = bmsType;
                // Neither service was found, so the first characteristic across all services, in
                // the order returned, serves for both notify and write. It stays null when there
                // are none.
                Iterable<BluetoothGattService> services = gatt.getServices();
                BluetoothGattCharacteristic firstChar = null;
                if (services != null) {
                    List<BluetoothGattCharacteristic> allChars = new ArrayList<>();
                    for (BluetoothGattService gattService : services) {
                        List<BluetoothGattCharacteristic> characteristics = gattService.getCharacteristics();
                        Intrinsics.checkNotNullExpressionValue(characteristics, "getCharacteristics(...)");
                        CollectionsKt.addAll(allChars, characteristics);
                    }
                    firstChar = CollectionsKt.firstOrNull(allChars);
                }
                deviceConnection.notifyChar = firstChar;
                deviceConnection.writeChar = firstChar;
                Log.w("BMonBle", "[" + address + "] Unknown BMS type (no FFE0 or FF10 service), defaulting to ANT.");
            }
        } else {
            deviceConnection.bmsType = BmsType.JK_LEGACY;
            List<BluetoothGattCharacteristic> legacyChars = legacyService.getCharacteristics();
            Iterator<BluetoothGattCharacteristic> it = legacyChars.iterator();
            BluetoothGattCharacteristic writeCandidate = null;
            BluetoothGattCharacteristic notifyCandidate = null;
            while (it.hasNext()) {
                BluetoothGattCharacteristic next = it.next();
                int properties = next.getProperties();
                // Only the first match of each is taken.
                if (notifyCandidate == null && ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0 || (properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0)) {
                    notifyCandidate = next;
                }
                if (writeCandidate == null && ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0 || (properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0)) {
                    writeCandidate = next;
                }
            }
            // Prefer a separate notifying characteristic when the first one found is also the write one.
            if (Intrinsics.areEqual(notifyCandidate, writeCandidate) && legacyChars.size() > 1) {
                for (BluetoothGattCharacteristic other : legacyChars) {
                    if (!Intrinsics.areEqual(other, writeCandidate)) {
                        int properties2 = other.getProperties();
                        if ((properties2 & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0 || (properties2 & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                            notifyCandidate = other;
                            break;
                        }
                    }
                }
            }
            // Each role falls back to the other's characteristic, so a single characteristic with
            // both properties serves both roles; both stay null when none qualifies.
            BluetoothGattCharacteristic notifyChar = notifyCandidate == null ? writeCandidate : notifyCandidate;
            deviceConnection.notifyChar = notifyChar;
            deviceConnection.writeChar = writeCandidate == null ? notifyCandidate : writeCandidate;
            UUID notifyUuid = notifyChar != null ? notifyChar.getUuid() : null;
            BluetoothGattCharacteristic writeChar = deviceConnection.writeChar;
            UUID writeUuid = writeChar != null ? writeChar.getUuid() : null;
            Log.d("BMonBle", "[" + address + "] Detected: JK Legacy (notify=" + notifyUuid + ", write=" + writeUuid + ")");
        }
        try {
            Log.d("BMonBle", "[" + address + "] Requesting MTU 247, will subscribe to CCCD onMtuChanged");
            // When the MTU request cannot start or throws, subscription runs at once instead of
            // waiting for onMtuChanged, so setup continues either way.
            if (!gatt.requestMtu(247)) {
                Log.w("BMonBle", "[" + address + "] requestMtu returned false, subscribing directly");
                BluetoothManager2.subscribe(bluetoothManager2, gatt, deviceConnection, address);
            }
        } catch (Exception e) {
            Log.w("BMonBle", "[" + address + "] Failed to request MTU 247: " + e.getMessage() + ", subscribing directly");
            BluetoothManager2.subscribe(bluetoothManager2, gatt, deviceConnection, address);
        }
    }
}
