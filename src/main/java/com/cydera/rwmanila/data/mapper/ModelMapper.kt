package com.cydera.rwmanila.data.mapper

/**
 * Marks a mapping from an input model to another model.
 * */
interface ModelMapper<in I, out O>
