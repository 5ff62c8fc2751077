package com.cydera.rwmanila.data.repository.invitations

import com.cydera.rwmanila.data.remote.ApiService

class InvitationsRepository(
    private val apiService: ApiService
) {
}
