/*
 * Home screen whose two buttons open the watch and wallet screens; it does not finish itself, so
 * it stays beneath them.
 */
package com.garmetec.garmetec244;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import b.b.k.j;

public class MainActivity extends j {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
}

public void openWatch(View view) {
    startActivity(new Intent(this, WatchActivity.class));
}

public void openWallet(View view) {
    startActivity(new Intent(this, WalletActivity.class));
}
}
