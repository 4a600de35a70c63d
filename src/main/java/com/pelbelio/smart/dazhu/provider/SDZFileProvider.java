/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.pelbelio.smart.dazhu.provider;

import androidx.core.content.FileProvider;

public class SDZFileProvider extends FileProvider {
}
