/*
 * Subclasses AndroidX FileProvider unchanged, so all of its file-sharing behaviour is inherited.
 */
package com.pelbelio.smart.mingyueshan.provider;

import androidx.core.content.FileProvider;

public class SDZFileProvider extends FileProvider {
}
