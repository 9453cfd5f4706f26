/*
 * Activity that only runs the superclass onCreate and holds a private helper that starts
 * BackService.
 */
package com.valnevo.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valnevo.app.service.BackService;

public class ModeActivity extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }






    /**
     * The Intent names BackService by class, so Android starts that exact service and no intent
     * filter is consulted.
     */
    private void startService() {
        Intent startIntent = new Intent(this, BackService.class);
        startService(startIntent);
    }




}
