package com.seltara.superwifi.utils;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Java serialization to and from byte arrays, used for the database blobs.
 */
public class SerializationUtils {
    private static final String TAG = "SerializationUtils";

    /**
     * A field that is not Serializable is a programming error, so it is thrown as an
     * IllegalArgumentException.
     */
    public static byte[] serialize(Serializable object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(512);
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("serialize failed: " + e, e);
        }
        return bytes.toByteArray();
    }

    /**
     * Returns null for null bytes and for bytes that no longer read back (for example after a
     * class changed), so callers treat them as missing.
     */
    public static Serializable deserialize(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return (Serializable) in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            Log.e(TAG, "deserialize failed: " + e);
            return null;
        }
    }
}
