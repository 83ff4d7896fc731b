package com.dorverix.http;

public final class R {
    private R(){

    }
}
