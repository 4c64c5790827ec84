package com.brirovex.livefootball.livesoccertv.Activity;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Binds the screen's views once its content view is set, then lets it fill them in setContent.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        setContent();
    }

    protected abstract void setContent();
}
