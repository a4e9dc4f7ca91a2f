/*
 * Gson adapter for String values. On reading, it turns both a JSON null and the literal text
 * "null" into an empty string. On writing, it emits a Java null as JSON null.
 */
package com.example.edz.xingqiurizhi.utils;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringNullAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed before returning, or the reader stays positioned
            // on it for the next value.
            reader.nextNull();
            Log.e("StringNullAdapter",".........");
            return "";
        }
        String keyMobile = reader.nextString();
        // The match is exact and case-sensitive, so "NULL" passes through unchanged.
        if (keyMobile.equals("null")){
            return "";
        }else {
            return keyMobile;
        }
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
