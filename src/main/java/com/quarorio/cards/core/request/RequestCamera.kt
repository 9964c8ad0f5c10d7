/*
 * Lets a camera request be passed wherever a RequestPermission is expected, without adding
 * members.
 */
package com.quarorio.cards.core.request

class RequestCamera : RequestPermission
