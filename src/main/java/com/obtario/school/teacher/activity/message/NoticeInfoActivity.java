/*
 * Activity whose onCreate only calls BaseActivity's and adds nothing more.
 */
package com.obtario.school.teacher.activity.message;

import android.os.Bundle;

import com.obtario.school.teacher.common.BaseActivity;

public class NoticeInfoActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
