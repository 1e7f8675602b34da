/*
 * Persists the oaid under its key as a plain string: conversion is the identity, and a missing
 * entry defaults to "", which OaidFetcher treats as absent.
 */
package identity;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class OaidPersistentValue extends PersistentValue<String> {

    public OaidPersistentValue(Future<SharedPreferences> prefs) {
        super(prefs, PersistentLoader.Keys.OAID_KEY, new Serializer<String>() {
            @Override
            public String createDefault() {
                return "";
            }

            @Override
            public String deserialize(String s) {
                return s;
            }

            @Override
            public String serialize(String value) {
                return value;
            }
        });
    }

}
