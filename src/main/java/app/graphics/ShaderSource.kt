package app.graphics

import android.graphics.Shader

/** The shader holder SwitchedFunction kind 14 reads (library class not identified). */
open class ShaderSource(val shader: Shader?)

/** The paint source SwitchedFunction's (source, size) constructor takes (library class not identified). */
open class PaintSource(shader: Shader?) : ShaderSource(shader)
