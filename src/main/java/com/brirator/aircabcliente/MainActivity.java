/*
 * Declares an empty activity that inherits all its behavior from Activity.
 */
package com.brirator.aircabcliente;

import android.app.Activity;

public class MainActivity extends Activity {}
