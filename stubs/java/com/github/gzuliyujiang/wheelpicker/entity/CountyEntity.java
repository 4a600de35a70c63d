// Stand-in for the AndroidPicker library (com.github.gzuliyujiang.wheelpicker): only the members
// this app calls are here.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    private final String name;

    public CountyEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
