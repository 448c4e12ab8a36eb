package com.draleza.project.interfaces

/**
 * Callback that PermissionManager invokes on the activity once a storage request code is allowed
 * to proceed.
 */
interface InterfacePermissionListener {

    fun onPermissionSuccessResult(requestCode: Int)

}
