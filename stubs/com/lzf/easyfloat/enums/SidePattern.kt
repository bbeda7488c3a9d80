// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served): how a dragged float
// settles. DEFAULT, the one the app uses, leaves it where it was released.
package com.lzf.easyfloat.enums

enum class SidePattern { DEFAULT }
