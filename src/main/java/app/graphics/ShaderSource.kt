package app.graphics

import android.graphics.Shader

/** Smallest class for the shader holder SwitchedFunction kind 14 reads (library class not identified). */
open class ShaderSource(val shader: Shader?)

/** Smallest class for the paint source SwitchedFunction's (source, size) constructor takes (library class not identified). */
open class PaintSource(shader: Shader?) : ShaderSource(shader)
