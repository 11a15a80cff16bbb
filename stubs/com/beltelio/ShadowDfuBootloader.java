// Stand-in for the device's Secure DFU bootloader: a Robolectric shadow of BluetoothGatt.
// Op codes: 1 Create, 2 Set PRN, 3 Calculate checksum, 4 Execute, 6 Select.
package com.beltelio;

import static android.bluetooth.BluetoothGattCharacteristic.*;

import android.bluetooth.*;
import java.io.ByteArrayOutputStream;
import java.nio.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.CRC32;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowBluetoothGatt;

@Implements(BluetoothGatt.class)
public class ShadowDfuBootloader extends ShadowBluetoothGatt {
    public static byte[] image; // the last completed update's
    @RealObject private BluetoothGatt gatt;
    private final ByteArrayOutputStream command = new ByteArrayOutputStream(), data = new ByteArrayOutputStream();
    private ByteArrayOutputStream current = command;

    @Override
    public void setGattCallback(BluetoothGattCallback callback) {
        super.setGattCallback(callback);
        BluetoothGattService dfu = new BluetoothGattService(UUID.fromString("0000FE59-0000-1000-8000-00805F9B34FB"), 0);
        BluetoothGattCharacteristic controlPoint = new BluetoothGattCharacteristic(
                UUID.fromString("8EC90001-F315-4F60-9FB8-838830DAEA50"), PROPERTY_NOTIFY | PROPERTY_WRITE, 0);
        controlPoint.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"), 0));
        dfu.addCharacteristic(controlPoint);
        dfu.addCharacteristic(new BluetoothGattCharacteristic(
                UUID.fromString("8EC90002-F315-4F60-9FB8-838830DAEA50"), PROPERTY_WRITE_NO_RESPONSE, 0));
        addDiscoverableService(dfu);
        allowCharacteristicNotification(controlPoint);
        connect();
    }

    @Override
    public boolean writeIncomingCharacteristic(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (characteristic.getProperties() == PROPERTY_WRITE_NO_RESPONSE) {
            current.writeBytes(value);
            return super.writeIncomingCharacteristic(characteristic);
        }
        super.writeIncomingCharacteristic(characteristic);
        characteristic.setValue(answer(value));
        getGattCallback().onCharacteristicChanged(gatt, characteristic);
        return true;
    }

    private byte[] answer(byte[] request) {
        byte op = request[0];
        // A real Secure DFU bootloader sends a checksum notification after every N data packets
        // once Set PRN is received. This stub answers Set PRN with success but never sends those
        // notifications.
        ByteBuffer response = ByteBuffer.allocate(15).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x60).put(op).put((byte) 1);
        if (op == 1 || op == 6) current = request[1] == 1 ? command : data;
        if (op == 1 && current == command) command.reset();
        if (op == 6) response.putInt(4096); // max object size
        if (op == 3 || op == 6) response.putInt(current.size()).putInt(crc(current));
        // A real bootloader checks a protobuf-encoded init packet when the command object is
        // executed. This stub treats the command object as a bare size and CRC32 and checks them
        // only when the data object is executed.
        if (op == 4 && current == data && data.size() >= init(0)) {
            if (data.size() > init(0) || crc(data) != init(4)) {
                response.put(2, (byte) 0x0A); // operation failed
            } else {
                image = data.toByteArray();
                CompletableFuture.delayedExecutor(100, TimeUnit.MILLISECONDS).execute(this::disconnect);
            }
        }
        if (op < 1 || op == 5 || op > 6) response.put(2, (byte) 2); // op code not supported
        return Arrays.copyOf(response.array(), response.position());
    }

    private int init(int index) { // the init packet: the image's size and CRC32
        return ByteBuffer.wrap(command.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).getInt(index);
    }

    private static int crc(ByteArrayOutputStream bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes.toByteArray());
        return (int) crc.getValue();
    }
}
