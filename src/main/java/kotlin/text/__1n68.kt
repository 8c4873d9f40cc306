package kotlin.text

import unnamed.Mapper

internal open class __1n68 : `Y$H33$`() {

    companion object {

        @JvmStatic
        fun <T> `X$m$`(receiver: Appendable, element: T, transform: Mapper<in T, out CharSequence>?) {
            if (transform != null)
                receiver.append(transform.invoke(element))
            else if (element == null || element is CharSequence)
                receiver.append(element as CharSequence?)
            else if (element is Char)
                receiver.append(element as Char)
            else
                receiver.append(element.toString())
        }

    }

}
