/*
 * Subclasses FileProvider unchanged, so it can be declared as its own provider.
 */
package com.evtenor.open_door.demo;

import androidx.core.content.FileProvider;

public class DemoFileProvider extends FileProvider {

}
