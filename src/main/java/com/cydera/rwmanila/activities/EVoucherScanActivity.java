/*
 * Shows the activity_evoucher_scan layout and adds no behaviour of its own beyond that.
 */
package com.cydera.rwmanila.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cydera.rwmanila.R;

public class EVoucherScanActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_evoucher_scan);
  }
}
