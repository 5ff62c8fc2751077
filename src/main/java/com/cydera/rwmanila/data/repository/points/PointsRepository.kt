/*
 * Injectable singleton that holds the ApiService and defines no calls of its own.
 */
package com.cydera.rwmanila.data.repository.points

import com.cydera.rwmanila.data.remote.ApiService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointsRepository @Inject constructor(val apiService: ApiService)
